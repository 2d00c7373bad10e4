/*
 * Tests MainActivity's home screen, its two menus, the user dialog and the switching between home
 * and fragments against the stub backend. Each test calls home, which adds user 1001 to the data
 * (edited per test), presets uuid, builds the activity, and waits until the start-up user sync has
 * stored uban. Shared prefs are both seeded before start and changed later to show that some views
 * read them at tap time. The small helpers wrap lookups and clicks by view id, tapPiece opens a
 * menu and clicks one of its five entries, and assertShows checks that the main frame holds a
 * given fragment with the home include hidden.
 */
package app.tips.ui;

import static app.tips.ui.GirisTest.message;
import static app.tips.ui.GirisTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.tips.ui.util.AppPrefs;

import com.dranenix.bettingtips.MainActivity;
import com.dranenix.bettingtips.R;
import com.dranenix.bettingtips.chat;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Store page prefix; with the package name appended it is the link the rate entry opens.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    @After
    public void tearDown() throws Exception {
        Backend.stop();
    }

    static void put(String key, String value) { AppPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(key, value); }

    /** MainActivity for user 1001 (changed by edit), once the start's user sync is stored. */
    static ActivityController<MainActivity> home(Backend.Edit edit) throws Exception {
        // user adds 1001 with every flag "false", coin "0" and ban "false", then edit changes that
        // object before the data file is written.
        Backend.start(data -> edit.apply(Backend.user(data, "1001")));
        put("uuid", "1001");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // uban being set shows that the sync answer has been stored, so tests read utel and ucoin
        // straight after without waiting.
        Backend.await(() -> !prefs("uban").isEmpty());
        return home;
    }

    static String text(View view) { return ((TextView) view).getText().toString(); }
    static String text(Activity activity, int id) { return text(activity.findViewById(id)); }
    static void tap(Activity activity, int id) { activity.findViewById(id).performClick(); }
    static int shown(Activity activity, int id) { return activity.findViewById(id).getVisibility(); }

    /**
     * Fails unless the main frame holds exactly this fragment class, is visible, and the home
     * include is gone.
     */
    static void assertShows(MainActivity activity, Class<?> fragment) {
        assertEquals(fragment, activity.u().findFragmentById(R.id.mainframe).getClass());
        assertEquals(View.VISIBLE, shown(activity, R.id.mainframe));
        assertEquals(View.GONE, shown(activity, R.id.home_inc));
    }

    @Test
    public void homeShowsSyncedUserAndOpensOnlyHttpsAnnouncement() throws Exception {
        // ucoin is preset to 5 while the backend holds 7, so the coin view shows the stored 5 at
        // creation and only shows 7 after the pause and resume below.
        put("ucoin", "5");
        put("bottom_text", "News");
        put("bottom_text_URL", "https://example.com/news");
        ActivityController<MainActivity> home = home(user -> user.put("coin", "7").put("phone", "555"));
        MainActivity activity = home.get();
        // The uid view shows the id with the prefix "UA-USR-", here "UA-USR-1001".
        assertEquals("UA-USR-1001", text(activity, R.id.uid));
        assertEquals("5", text(activity, R.id.ucn));
        assertEquals("555", prefs("utel"));
        assertEquals("7", prefs("ucoin"));
        home.pause().resume();
        assertEquals("7", text(activity, R.id.ucn));
        assertEquals("News", text(activity, R.id.dtext));
        tap(activity, R.id.dtext);
        assertEquals("https://example.com/news", shadowOf(activity).getNextStartedActivity().getDataString());
        // Changing the link to plain http makes the same tap start nothing, so only https
        // announcements open.
        put("bottom_text_URL", "http://example.com/news");
        tap(activity, R.id.dtext);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bannedUserGetsBannedDialogFiveSecondsAfterStart() throws Exception {
        MainActivity activity = home(user -> user.put("ban", "true")).get();
        // The banned alert is due five seconds after start: nothing is shown at 4900 ms, and the
        // next 100 ms bring it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(activity.getString(R.string.banned), message(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void unbannedUserGetsNoDialog() throws Exception {
        home(user -> { });
        // Six seconds is past the five-second mark at which a banned user would get the alert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void userDialogOffersVipForUnpaidFlagsAndCloses() throws Exception {
        // Coin 3 and flag all set to "true"; the other flags keep the "false" that user gave them.
        MainActivity activity = home(user -> user.put("coin", "3").getJSONObject("flags").put("all", "true")).get();
        String subscribe = activity.getString(R.string.abone_p);
        // Each listed line belongs to an unpaid flag: it shows the subscribe prompt, and tapping
        // it closes the dialog and opens the VIP tips fragment. back_btn returns home first so
        // lg_h is reachable again.
        for (int line : new int[] {R.id.upre, R.id.uover, R.id.uht, R.id.ucrc, R.id.ufix}) {
            tap(activity, R.id.back_btn);
            tap(activity, R.id.lg_h);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(subscribe, text(dialog.findViewById(line)));
            dialog.findViewById(line).performClick();
            assertFalse(dialog.isShowing());
            assertShows(activity, VipTipsFragment.class);
        }
        tap(activity, R.id.back_btn);
        tap(activity, R.id.lg_h);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("UA-USR-1001", text(dialog.findViewById(R.id.umail)));
        assertEquals("3", text(dialog.findViewById(R.id.ucoin)));
        assertEquals("true", text(dialog.findViewById(R.id.uall)));
        // A paid flag's line shows "true" and tapping it leaves the dialog open; only cls closes
        // it.
        dialog.findViewById(R.id.uall).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cls).performClick();
        assertFalse(dialog.isShowing());
    }

    static void tapPiece(MainActivity activity, int menu, int piece) {
        tap(activity, menu);
        ViewGroup list = ShadowDialog.getLatestDialog().findViewById(android.R.id.list);
        // Each menu has exactly five entries; tests use 0 to 3 of them, for example 2 for About, 1
        // for Rate and 3 for the website.
        assertEquals(5, list.getChildCount());
        list.getChildAt(piece).performClick();
    }

    @Test
    public void bothMenusOpenAboutRateAndWebsite() throws Exception {
        MainActivity activity = home(user -> { }).get();
        // Set after start, so the website entry must read website_uri when tapped, not when the
        // activity was built.
        put("website_uri", "https://instagram.com/example_tips");
        // Both menus, bmb and bmbl, are expected to give the same results in each round.
        for (int menu : new int[] {R.id.bmb, R.id.bmbl}) {
            tap(activity, R.id.back_btn);
            tapPiece(activity, menu, 2);
            assertShows(activity, AboutFragment.class);
            assertEquals(activity.getString(R.string.about_text), text(((ViewGroup) activity.findViewById(R.id.mainframe)).getChildAt(0)));
            tapPiece(activity, menu, 1);
            assertEquals(STORE + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
            tapPiece(activity, menu, 3);
            Intent web = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertEquals("https://instagram.com/example_tips", web.getDataString());
        }
    }

    @Test
    public void menusFallBackWhenNoAppHandlesAnIntent() throws Exception {
        MainActivity activity = home(user -> { }).get();
        // With activity checks on, startActivity fails unless something resolves the intent, and
        // only the store page is registered below, to a package called "browser".
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(page, browser);
        // A URI no registered activity handles, so the website entry has nothing to open.
        put("website_uri", "app://nothing");
        for (int menu : new int[] {R.id.bmb, R.id.bmbl}) {
            tapPiece(activity, menu, 1);
            Intent rate = shadowOf(activity).getNextStartedActivity();
            assertEquals(STORE + activity.getPackageName(), rate.getDataString());
            // The rate entry still reaches the store page, as a plain view intent with no package
            // set.
            assertNull(rate.getPackage());
            tapPiece(activity, menu, 3);
            // The website entry and entry 0 must start nothing and must not crash when nothing
            // resolves them.
            tapPiece(activity, menu, 0);
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void chatTileOpensChatAndBackButtonsSwitchScreens() throws Exception {
        MainActivity activity = home(user -> { }).get();
        tap(activity, R.id.chat);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(chat.class.getName(), open.getComponent().getClassName());
        // Builds the chat activity from the intent the tile started; its bck button finishes it.
        chat chat = Robolectric.buildActivity(chat.class, open).setup().get();
        tap(chat, R.id.bck);
        assertTrue(chat.isFinishing());

        tap(activity, R.id.vip);
        tap(activity, R.id.htc);
        // From htc, bck_button returns to the VIP tiles, where back_btn replaces bck_button;
        // back_btn then returns to the home include.
        tap(activity, R.id.bck_button);
        assertShows(activity, VipTipsFragment.class);
        assertEquals(View.VISIBLE, shown(activity, R.id.back_btn));
        assertEquals(View.GONE, shown(activity, R.id.bck_button));
        tap(activity, R.id.back_btn);
        assertEquals(View.VISIBLE, shown(activity, R.id.home_inc));
        assertEquals(View.GONE, shown(activity, R.id.mainframe));
        assertEquals(View.GONE, shown(activity, R.id.back_btn));
    }

    @Test
    public void paidTileShowsWhatsappNumberOnlyWhenSwitchedOn() throws Exception {
        MainActivity activity = home(user -> { }).get();
        put("whatsapp_nr", "+90 555 000 00 00");
        // whatsapp_onf "1" makes the paid tile show the stored number, and "0" hides that view on
        // the next tap, so the switch is read at tap time.
        put("whatsapp_onf", "1");
        tap(activity, R.id.paid);
        assertShows(activity, ContactFragment.class);
        assertEquals("+90 555 000 00 00", text(activity, R.id.wp_nr));
        put("whatsapp_onf", "0");
        tap(activity, R.id.paid);
        assertEquals(View.GONE, shown(activity, R.id.wp_nr));
    }
}
