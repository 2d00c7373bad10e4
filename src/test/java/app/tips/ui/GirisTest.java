/*
 * Tests the launcher activity giris against the stub backend process. setUp starts the server on
 * an unedited copy of its data, and some tests restart it with an edit or stop it. Each test
 * launches the activity the way the launcher does and waits for real network answers through
 * Backend.await, which idles the main looper. Results are checked in AppPrefs, in started intents
 * and dialogs, and in the backend's data file. launch, logIn and pressButtonOf build on one
 * another, and message and prefs are also used by the other test classes.
 */
package app.tips.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.tips.ui.util.AppPrefs;

import com.dranenix.bettingtips.MainActivity;
import com.dranenix.bettingtips.R;
import com.dranenix.bettingtips.giris;
import com.google.firebase.auth.FirebaseAuth;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GirisTest {

    @Before
    public void setUp() throws Exception {
        FirebaseAuth.getInstance().b();
        // Tests that need other data call Backend.start again, which stops this server first, so
        // only one process holds the port.
        Backend.start(null);
    }

    @After
    public void tearDown() throws Exception {
        // Kills the server process so it does not outlive the test, including after the last test,
        // when no later start would stop it.
        Backend.stop();
    }

    /** giris as the manifest's launcher starts it, with the config answered. */
    static giris launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves the launcher entry as the system would; get(0) throws if the manifest declares
        // no launcher activity for the package.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(giris.class.getName(), launcher.activityInfo.name);
        giris activity = Robolectric.buildActivity(giris.class, main).setup().get();
        // The config answer stores a non-empty bottom_text, but the update and offline cases show
        // a dialog and leave it empty, so either outcome ends the wait.
        Backend.await(() -> !prefs("bottom_text").isEmpty() || ShadowAlertDialog.getLatestAlertDialog() != null);
        // Advancing the looper clock by two seconds runs work that start posted with a delay, so
        // callers see the views as they settle rather than mid-splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /**
     * A missing key reads as "", which is why tests compare with "" or isEmpty and never with
     * null.
     */
    static String prefs(String key) {
        return AppPrefs.getInstance(RuntimeEnvironment.getApplication()).prefs.getString(key, "");
    }

    static giris logIn(String email, String password) throws Exception {
        giris activity = launch();
        activity.emailText.setText(email);
        activity.passwordText.setText(password);
        // Ticks the terms box; without it the login button shows the terms dialog instead of
        // sending the login, as untickedTermsShowTermsWhoseButtonTicksTheBox checks.
        activity.checkBox.setChecked(true);
        // Only clicks; the answer arrives later, so callers must await its effects.
        activity.findViewById(R.id.login_btn).performClick();
        return activity;
    }

    static String message(AlertDialog dialog) {
        // Gives "" when there is no dialog yet or it has no message view, so await conditions can
        // poll before any alert exists.
        TextView text = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return text == null ? "" : text.getText().toString();
    }

    /** Waits for the alert with the given message, then presses its button. */
    static void pressButtonOf(String message) throws Exception {
        // Polls until the latest alert carries exactly this message; an earlier alert with other
        // text does not end the wait.
        Backend.await(() -> message(ShadowAlertDialog.getLatestAlertDialog()).equals(message));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the button click posted to the main looper before the caller checks its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startStoresConfigAndShowsLogin() throws Exception {
        giris activity = launch();
        assertEquals(View.GONE, activity.splashView.getVisibility());
        assertEquals(View.VISIBLE, activity.loginView.getVisibility());
        assertEquals("+90 555 000 00 00", prefs("whatsapp_nr"));
        assertEquals(Backend.data().getJSONObject("settings").getString("instagram"), prefs("website_uri"));
    }

    @Test
    public void otherConfigVersionAsksForUpdateAndOpensPolicy() throws Exception {
        // With settings.bfver changed, launch ends on the update alert and the config is not
        // stored, so bottom_text stays "".
        Backend.start(data -> data.getJSONObject("settings").put("bfver", "5.1"));
        giris activity = launch();
        assertEquals("", prefs("bottom_text"));
        pressButtonOf(activity.getString(R.string.update_avaiblale));
        assertEquals("https://example.com/privacy-policy", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stoppedBackendShowsOfflineDialog() throws Exception {
        // With no server listening, launch's wait ends on the offline alert and the splash view
        // stays up.
        Backend.stop();
        giris activity = launch();
        assertEquals(activity.getString(R.string.network_offline), message(ShadowAlertDialog.getLatestAlertDialog()));
        assertEquals(View.VISIBLE, activity.splashView.getVisibility());
    }

    @Test
    public void loginStoresUserAndOpensHome() throws Exception {
        giris activity = logIn("new@example.com", "secret");
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1001", prefs("uuid"));
        // utel is awaited instead of asserted, because it may be stored after the home screen has
        // already been started.
        Backend.await(() -> prefs("utel").equals("false"));
        assertEquals("0", prefs("ucoin"));
        assertEquals("1001", FirebaseAuth.getInstance().f);
    }

    @Test
    public void wrongPasswordShowsFailedDialog() throws Exception {
        Backend.start(data -> Backend.user(data, "1001").put("email", "a@example.com")
                .put("password", "2bb1b87d13acad6621975845e70f331de99e587ba9d7a8235e210fccde5a0411"));
        giris activity = logIn("a@example.com", "wrong");
        pressButtonOf(activity.getString(R.string.login_failed));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(FirebaseAuth.getInstance().f);
    }

    @Test
    public void untickedTermsShowTermsWhoseButtonTicksTheBox() throws Exception {
        giris activity = launch();
        // With the box unticked, the click opens the terms alert, and its positive button ticks
        // the box without logging in.
        activity.findViewById(R.id.login_btn).performClick();
        pressButtonOf(activity.getString(R.string.terms));
        assertTrue(activity.checkBox.isChecked());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loginWithStoppedBackendShowsOfflineToast() throws Exception {
        giris activity = launch();
        // Stopped after launch, so the config has loaded and only the login request fails; that
        // failure shows as a toast, not the offline dialog.
        Backend.stop();
        activity.emailText.setText("new@example.com");
        activity.passwordText.setText("secret");
        activity.checkBox.setChecked(true);
        activity.findViewById(R.id.login_btn).performClick();
        Backend.await(() -> activity.getString(R.string.network_offline).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void purchaseHistoryIsSentOnceBillingConnects() throws Exception {
        Backend.start(data -> Backend.user(data, "1001"));
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).putString("uuid", "1001");
        // uuid is preset, so giris treats 1001 as the current user without logging in.
        launch();
        // Polls the data file until the backend has written "1" into the user's history.
        Backend.await(() -> history().equals("1"));
    }

    static String history() {
        try {
            return Backend.data().getJSONArray("users").getJSONObject(0).getString("history");
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void signedInUserSkipsLoginUntilExit() throws Exception {
        giris first = logIn("new@example.com", "secret");
        Backend.await(() -> shadowOf(first).peekNextStartedActivity() != null);

        // A second launch after sign-in finishes at once and starts MainActivity, skipping the
        // login view.
        giris again = launch();
        assertTrue(again.isFinishing());
        Intent home = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        main.boomMenuTop.z0.get(4).d.a(4);
        // After that call the test expects the sign-in cleared and giris started again, and a
        // fresh launch then shows the login view.
        assertNull(FirebaseAuth.getInstance().f);
        assertEquals(giris.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        giris afterExit = launch();
        assertEquals(View.VISIBLE, afterExit.loginView.getVisibility());
    }
}
