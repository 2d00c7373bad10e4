/*
 * Tests the match lists and VIP screens of MainActivity against the stub backend's data: free
 * matches by day, success tips by day, VIP lists by tip type, the phone prompt before a VIP list,
 * and the specials tile. Each test seeds AppPrefs through put, builds a fresh activity with home,
 * taps views by id, and polls the shown rows with awaitTeams until the server's answer is on
 * screen. Expected dates are built from the test's clock with day, in the same dd.MM.yyyy form as
 * the date label. The field main holds the activity of the latest home call, which every helper
 * reads.
 */
package app.tips.ui;

import static app.tips.ui.GirisTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.tips.ui.util.AppPrefs;

import com.dranenix.bettingtips.MainActivity;
import com.dranenix.bettingtips.R;
import com.dranenix.bettingtips.chat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchListsTest {
    /**
     * The form the app stores a number in once accepted: submitting 2015550123 later leaves utel
     * equal to this string.
     */
    static final String PHONE = "+1 201-555-0123";
    /**
     * The six cells of a row, in the order the expected lists give them.
     */
    static final int[] CELLS = {R.id.m_league, R.id.m_time, R.id.m_tip, R.id.m_odds, R.id.m_score, R.id.m_status};
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        Backend.start(null);
    }

    @After
    public void tearDown() throws Exception {
        Backend.stop();
    }

    /**
     * Arguments are key, value pairs in turn; an odd count throws on the last key.
     */
    static void put(String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            AppPrefs.getInstance(RuntimeEnvironment.getApplication()).putString(pairs[i], pairs[i + 1]);
        }
    }

    /**
     * May be called more than once in a test, each time storing the new prefs and building a new
     * activity into main.
     */
    void home(String... pairs) {
        put(pairs);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    void tap(int... ids) {
        for (int id : ids) {
            main.findViewById(id).performClick();
        }
    }

    /**
     * Gives each row's chosen fields in row order, the teams cell when none is given; two rows
     * with CELLS yield twelve strings, and subList(0, 6) is the first row. A missing list gives an
     * empty result.
     */
    List<String> rows(int list, int... fields) {
        List<String> out = new ArrayList<>();
        ViewGroup rv = main.findViewById(list);
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            for (int field : fields.length == 0 ? new int[] {R.id.m_teams} : fields) {
                out.add(((TextView) rv.getChildAt(i).findViewById(field)).getText().toString());
            }
        }
        return out;
    }

    void awaitTeams(int list, String... teams) throws Exception {
        // With no teams given it waits for an empty or missing list.
        Backend.await(() -> rows(list).equals(Arrays.asList(teams)));
    }

    /**
     * The date offset days from now, for example -1 for yesterday, in the label's dd.MM.yyyy
     * format.
     */
    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("dd.MM.yyyy").format(c.getTime());
    }

    void date(int offset) {
        assertEquals(day(offset), ((TextView) main.findViewById(R.id.date)).getText().toString());
    }

    /**
     * true expects the match list fragment, false the detail fragment, and in both cases the vipad
     * string stored in shown.i.
     */
    void opened(boolean list, String vipad) {
        b.n.b.m shown = main.u().findFragmentById(R.id.mainframe);
        assertEquals(list ? VipMatchesFragment.class : VipDetailFragment.class, shown.getClass());
        assertEquals(vipad, shown.i.getString("vipad"));
    }

    /**
     * Types the number into the latest dialog and presses OK; the dialog is returned so callers
     * can check whether it closed.
     */
    static Dialog submit(String number) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText_carrierNumber)).setText(number);
        dialog.findViewById(R.id.txt_ok).performClick();
        return dialog;
    }

    @Test
    public void successTipsShowYesterdayAndDayButtonsReload() throws Exception {
        home("utel", PHONE);
        tap(R.id.sucs);
        // Success tips open on yesterday; imageView11 steps one day back to -2 and imageView10 one
        // day forward again.
        date(-1);
        awaitTeams(R.id.freerv, "Arsenal - Chelsea", "Real Madrid - Sevilla");
        // The first row's six cells, in CELLS order.
        assertEquals(Arrays.asList("Premier League", "20:45", "Over 2.5", "1.85", "1-0 / 3-1", "won"),
                rows(R.id.freerv, CELLS).subList(0, 6));
        tap(R.id.imageView11);
        date(-2);
        awaitTeams(R.id.freerv, "Bayern Munich - Borussia Dortmund");
        tap(R.id.imageView10);
        awaitTeams(R.id.freerv, "Arsenal - Chelsea", "Real Madrid - Sevilla");
    }

    @Test
    public void successTipsWithoutPhoneIncludeHiddenOnesButOnlyOwnApp() throws Exception {
        // Adds a copy of the first match marked with app "other"; it never shows, while "Juventus
        // - Napoli" shows only when no phone is stored.
        Backend.start(data -> data.getJSONArray("matches").put(new JSONObject(data.getJSONArray("matches").getJSONObject(0).toString())
                .put("app", "other").put("ev", "Other")));
        home("utel", "false");
        tap(R.id.sucs);
        awaitTeams(R.id.freerv, "Arsenal - Chelsea", "Real Madrid - Sevilla", "Juventus - Napoli");
        home("utel", PHONE);
        tap(R.id.sucs);
        awaitTeams(R.id.freerv, "Arsenal - Chelsea", "Real Madrid - Sevilla");
    }

    @Test
    public void freeMatchesShowTodayOfOwnAppAndDayButtonsReload() throws Exception {
        home();
        tap(R.id.free);
        date(0);
        awaitTeams(R.id.freerv, "Liverpool - Everton", "PSG - Lyon");
        // An unplayed match shows only the score separator, " / ", and status pending.
        assertEquals(Arrays.asList("Premier League", "17:30", "1", "1.45", " / ", "pending"),
                rows(R.id.freerv, CELLS).subList(0, 6));
        tap(R.id.imageView10);
        date(1);
        awaitTeams(R.id.freerv, "Benfica - Porto");
        tap(R.id.imageView11);
        date(0);
        awaitTeams(R.id.freerv, "Liverpool - Everton", "PSG - Lyon");
    }

    @Test
    public void vipTilesFollowTheStoredFlags() throws Exception {
        int[] tiles = {R.id.correct, R.id.fixc, R.id.overc, R.id.htc, R.id.prec, R.id.basket};
        int[] icons = {R.id.correct_res, R.id.fixc_res, R.id.overc_res, R.id.htc_res, R.id.prec_res, R.id.basket_res};
        String[] flags = {"iscorrect_enabled", "isfixed_enabled", "isover_enabled", "ishtft_enabled", "ispremium_enabled", "ubasket"};
        // Two tags per tile: the first when its flag is on (list), the second when off (detail);
        // for tile 2 that is "under" or "over".
        String[] tags = {"correct", "crs", "fixed", "fixed", "under", "over", "htft", "ht", "premium", "pre", "basket", "basket"};
        home("utel", PHONE);
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 6; i++) {
                // on: "true" in the first round, a missing flag (read as "") in the second
                put(flags[i], (i + round) % 2 == 1 ? "false" : round == 0 ? "true" : "");
            }
            for (int i = 0; i < 6; i++) {
                // Round 0 turns on the even tiles, round 1 the odd ones, so every tile is tested
                // both on and off.
                boolean on = (i + round) % 2 == 0;
                tap(R.id.vip);
                // An on flag shows the flg icon, an off one plg.
                assertEquals(on ? R.drawable.flg : R.drawable.plg, shadowOf(((ImageView) main.findViewById(icons[i])).getDrawable()).getCreatedFromResId());
                tap(tiles[i]);
                opened(on, tags[2 * i + (on ? 0 : 1)]);
            }
        }
        // The support tile on the VIP screen starts chat.
        tap(R.id.vip, R.id.vip_supprt);
        assertEquals(chat.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipListAsksForPhoneThenShowsOnlyTheAskedType() throws Exception {
        // User 1001 has premium on; the sync stores ispremium_enabled "true" and utel "false", so
        // the phone prompt appears.
        Backend.start(data -> Backend.user(data, "1001").getJSONObject("flags").put("premium", "true"));
        home("uuid", "1001");
        Backend.await(() -> prefs("ispremium_enabled").equals("true") && prefs("utel").equals("false"));
        tap(R.id.vip, R.id.prec);
        // A five-digit number is refused with a toast and the dialog stays; a full ten-digit
        // number closes it.
        Dialog dialog = submit("12345");
        assertEquals("Wrong Number", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(submit("2015550123").isShowing());
        // the other premium tip belongs to another app
        awaitTeams(R.id.viprv, "Atletico Madrid - Villarreal");
        // The listed premium match is tomorrow, so its time cell carries tomorrow's date.
        assertEquals(day(1) + " 19:00", rows(R.id.viprv, R.id.m_time).get(0));
        Backend.await(() -> prefs("utel").equals(PHONE));
        // The accepted number is both stored in prefs and written to the backend's user record.
        assertEquals(PHONE, Backend.data().getJSONArray("users").getJSONObject(0).getString("phone"));
    }

    @Test
    public void refusedOrUnreachablePhoneUpdateShowsOffline() throws Exception {
        home("uuid", "1001", "utel", "false", "ispremium_enabled", "true"); // a user the backend does not know
        // Round 0 sends the number for a user the backend lacks, round 1 sends it with the server
        // stopped; both must show the offline alert. before is kept so only a new alert ends the
        // wait.
        for (int round = 0; round < 2; round++) {
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            tap(R.id.vip, R.id.prec);
            submit("2015550123");
            Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                    && GirisTest.message(ShadowAlertDialog.getLatestAlertDialog()).equals(main.getString(R.string.network_offline)));
            Backend.stop();
        }
    }

    @Test
    public void specialsTileOpensPurchaseUntilAllIsEnabled() throws Exception {
        home("utel", PHONE);
        // "false" and "null" open the purchase detail; only "true" opens the match list.
        for (String all : new String[] {"false", "null", "true"}) {
            put("isall_enabled", all);
            tap(R.id.spec);
            opened(all.equals("true"), "all");
        }
        // all but the paid tip, with their days
        awaitTeams(R.id.viprv, "Inter - AC Milan", "Barcelona - Valencia", "Tottenham - Newcastle", "Galatasaray - Fenerbahce",
                "Atletico Madrid - Villarreal", "Boston Celtics - Miami Heat");
        // The sixth row, the basketball match, falls tomorrow at 02:30.
        assertEquals(day(1) + " 02:30", rows(R.id.viprv, R.id.m_time).get(5));
    }

    @Test
    public void listsStayEmptyWhenTheBackendStops() throws Exception {
        home("utel", PHONE, "ispremium_enabled", "false");
        tap(R.id.sucs);
        // Two rows show that yesterday's list loaded before the server is stopped.
        Backend.await(() -> rows(R.id.freerv).size() == 2);
        Backend.stop();
        tap(R.id.imageView11);
        // After the stop, stepping back a day must leave the list empty.
        awaitTeams(R.id.freerv);
        tap(R.id.free);
        FreeMatchesFragment free = (FreeMatchesFragment) main.u().findFragmentById(R.id.mainframe);
        // Waits until the fragment's response field is set, then settles before checking that no
        // matches were kept.
        Backend.await(() -> free.response != null);
        PurchaseTest.settle();
        assertTrue(free.matches.isEmpty());
        tap(R.id.vip, R.id.prec);
        VipDetailFragment plans = (VipDetailFragment) main.u().findFragmentById(R.id.mainframe);
        // Waits until the detail fragment has its sourceTag, then settles and expects no plans in
        // its grid.
        Backend.await(() -> plans.sourceTag != null);
        PurchaseTest.settle();
        assertEquals(0, plans.vipGrid.getChildCount());
    }
}
