/*
 * Robolectric tests of the app's paid features: correct-score VIP plans, subscription plans and
 * coin packages are bought through the billing client, then checked against the local backend's
 * user data, the app's prefs and the screen shown. Each setUp starts the backend with user 1001
 * holding 50 coins and stores that uuid before MainActivity is built. It then waits for the app to
 * write the iscorrect_enabled pref as false, so every test begins once the app has heard from the
 * backend. A purchase is paid only when d_2.payNextFlowForTest() comes right before the click that
 * launches it; any other flow is cancelled.
 */
package app.tips.ui;

import static app.tips.ui.GirisTest.prefs;
import static app.tips.ui.GirisTest.pressButtonOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.tips.ui.util.AppPrefs;

import com.dranenix.bettingtips.MainActivity;
import com.dranenix.bettingtips.R;
import com.google.firebase.auth.FirebaseAuth;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import c.a.a.a.d_2;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        FirebaseAuth.getInstance().b();
        // Tests that need other backend data call start again with their own edit, as the
        // subscription test does.
        start(data -> { });
    }

    /** The backend with user 1001 (50 coins, nothing unlocked) after edit, and MainActivity as that user. */
    void start(Backend.Edit edit) throws Exception {
        Backend.start(data -> {
            Backend.user(data, "1001").put("coin", "50");
            edit.apply(data);
        });
        // The uuid is stored before the activity is built, so the app already finds user 1001's id
        // when its setup runs.
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).putString("uuid", "1001");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The await lets the app's first exchange with the backend finish before any test clicks,
        // which the later flag checks depend on.
        Backend.await(() -> prefs("iscorrect_enabled").equals("false"));
    }

    @After
    public void tearDown() throws Exception {
        Backend.stop();
    }

    @SuppressWarnings("unchecked")
    <T> T shown() {
        // The cast is unchecked, so a different screen than the caller expects shows up as a
        // ClassCastException at the assignment.
        return (T) activity.u().findFragmentById(R.id.mainframe);
    }

    static String flag(String type) throws Exception {
        // Reads only the first entry of the backend's users array, which these tests take to be
        // user 1001.
        return Backend.data().getJSONArray("users").getJSONObject(0).getJSONObject("flags").getString(type);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Lets a purchase flow and whatever it sends run to its end. */
    static void settle() throws Exception {
        // 25 rounds of 100 ms looper time plus 20 ms real sleep give about 2.5 s of posted work
        // and 0.5 s for replies arriving on other threads.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The correct-score VIP screen opened from the vip tile, once its plans are shown. */
    GridView openCorrectScore() throws Exception {
        activity.vipLayout.performClick();
        ((VipTipsFragment) shown()).correctLayout.performClick();
        GridView grid = ((VipDetailFragment) shown()).vipGrid;
        // The grid fills after replies arrive, so looper time is advanced inside the await until
        // all three plan cells exist.
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return grid.getChildCount() == 3;
        });
        return grid;
    }

    @Test
    public void paidVipPlanIsVerifiedAndOpensItsMatches() throws Exception {
        GridView grid = openCorrectScore();
        View cell = grid.getChildAt(1);
        assertEquals("com.analystman.correct_3m", text(cell, R.id.aylikc));
        assertEquals(activity.getString(R.string.vipsay), text(cell, R.id.aytext));

        // No paid flow is armed, so the billing client cancels this one: no dialog appears and the
        // backend flag stays false.
        cell.performClick();
        settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("false", flag("correct"));

        // This arms only the next flow, so the click below is the one that gets paid.
        d_2.payNextFlowForTest();
        cell.performClick();
        pressButtonOf(activity.getString(R.string.payment_verified));
        assertEquals("true", flag("correct"));
        Backend.await(() -> prefs("iscorrect_enabled").equals("true"));
        VipMatchesFragment matches = shown();
        assertEquals("correct", matches.i.getString("vipad"));
    }

    @Test
    public void unverifiedVipPurchaseTellsWhyAndUnlocksNothing() throws Exception {
        GridView grid = openCorrectScore();
        // With the backend stopped, the paid purchase cannot be checked and the offline dialog
        // must appear instead.
        Backend.stop();
        d_2.payNextFlowForTest();
        grid.getChildAt(0).performClick();
        pressButtonOf(activity.getString(R.string.network_offline));

        Backend.start(null); // a backend that does not know the user refuses the purchase
        d_2.payNextFlowForTest();
        grid.getChildAt(0).performClick();
        pressButtonOf(activity.getString(R.string.payment_unverified));
        // A refused purchase keeps the user on the plan screen and leaves the pref false.
        assertTrue(shown() instanceof VipDetailFragment);
        assertEquals("false", prefs("iscorrect_enabled"));
    }

    @Test
    public void eachSubscriptionPlanBuysItsOwnSkuAndUnlocksPremium() throws Exception {
        start(data -> data.put("subscriptions", new JSONObject().put("com.analystman.diamond_1", "premium")));
        activity.discountLayout.performClick();
        SubscriptionFragment fragment = shown();
        Backend.await(() -> fragment.thrChoiceLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.oneChoiceLayout.getVisibility());

        // The first plan (onechoice_1) is not premium in this data: refused, then the user is synced.
        AppPrefs.getInstance(activity).putString("ispremium_enabled", "");
        d_2.payNextFlowForTest();
        fragment.thrChoiceLayout.performClick();
        Backend.await(() -> prefs("ispremium_enabled").equals("false"));
        assertEquals("false", flag("premium"));

        d_2.payNextFlowForTest();
        fragment.oneChoiceLayout.performClick();
        Backend.await(() -> prefs("ispremium_enabled").equals("true"));
        assertEquals("true", flag("premium"));
    }

    /** The shop opened from its tile, once its rows are shown. */
    ListFragment openShop() throws Exception {
        activity.shopLayout.performClick();
        ListFragment shop = shown();
        // The shop's rows also arrive later; the await runs until all three exist.
        Backend.await(() -> shop.recyclerView.getChildCount() == 3);
        return shop;
    }

    @Test
    public void paidCoinPackageAddsItsCoins() throws Exception {
        TextView row = (TextView) openShop().recyclerView.getChildAt(1);
        assertEquals("500 coins", row.getText().toString());
        d_2.payNextFlowForTest();
        row.performClick();
        // The 50 starting coins plus the 500 bought give 550, which must match in prefs, in the
        // coin label and in the backend.
        Backend.await(() -> prefs("ucoin").equals("550"));
        assertEquals("550", activity.coinText.getText().toString());
        assertEquals("550", Backend.data().getJSONArray("users").getJSONObject(0).getString("coin"));
    }

    @Test
    public void coinPurchaseWithStoppedBackendShowsOffline() throws Exception {
        View row = openShop().recyclerView.getChildAt(0);
        // The backend is stopped after the rows are shown, so the paid purchase cannot reach it
        // and the balance stays at the starting 50.
        Backend.stop();
        d_2.payNextFlowForTest();
        row.performClick();
        pressButtonOf(activity.getString(R.string.network_offline));
        assertEquals("50", prefs("ucoin"));
    }
}
