package com.calrivik.wrapperrecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.webview.Constants;
import app.webview.Prefs;

import android.view.ViewGroup;
import android.widget.Button;

import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rankings.RankingsServer;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Before
    public void bootedGame() throws Exception {
        // Each test begins with the game launched after a "CloseWebView" boot.
        Boot.start("CloseWebView", null, true);
        RankingsServer.stored.clear();
        InterceptaConexion.entra_count = 0;
        InterceptaConexion.open_existent = 0;
        InterceptaConexion.tags = "";
        InterceptaConexion.actions = "";
        InterceptaConexion.repetidos = "";
    }

    private static void events(String... urls) throws Exception {
        for (String url : urls) {
            // Every event URL must come back unchanged from checkConnection.
            assertEquals(url, InterceptaConexion.checkConnection(new URL(url)).toString());
        }
    }

    /** The records that reached the store path, once count requests have. */
    private static List<String> sent(int count) throws Exception {
        // Waits for count store requests; after ten seconds it reads whatever has arrived, and the
        // assertions report any shortfall.
        Boot.waitFor(() -> RankingsServer.stored.size() >= count);
        List<String> records = new ArrayList<>();
        // A GET on the store path returns all stored bodies, one per line; each body's records
        // field is decoded and split into records.
        try (InputStream in = new URL("http://api.rankings.example/storeRanking").openStream()) {
            for (String body : new String(in.readAllBytes(), "UTF-8").split("\n")) {
                records.addAll(Arrays.asList(URLDecoder.decode(body.split("&records=")[1], "UTF-8").split("\n")));
            }
        }
        return records;
    }

    @Test
    public void aGameEndsInARecordOnTheRankingServer() throws Exception {
        events("http://str/", "http://cnc/a", "http://die/5", "http://upg/t1", "http://mss/m1", "http://scr/100");

        // One game gives one record: the score from scr comes first, then the values gathered from
        // the earlier events.
        assertEquals(Arrays.asList("100|5.0|0|0|a|1|t1|m1"), sent(1));
        // The body starts with the imsi field, and with no SIM operator the imsi is just the
        // device id.
        assertTrue(RankingsServer.stored.get(0).startsWith("imsi=dev"));
        // A successful send leaves no records behind.
        assertEquals("", Prefs.get("records"));
    }

    @Test
    public void countersCarryAcrossGamesButTagsAndActionsStartAgain() throws Exception {
        events("http://str/", "http://cnc/a", "http://cnc/b", "http://die/2", "http://die/3", "http://upg/x", "http://scr/1");
        events("http://str/", "http://upg/y", "http://mss/m", "http://scr/2");
        events("http://hss_str/", "http://str/", "http://scr/3");

        // Counter values carry from one game into the next, while the upg and mss values start
        // empty again.
        assertEquals(Arrays.asList("1|5.0|1|1|b|2|x|", "2|0.0|0|1|b|2|y|m", "3|0.0|0|1|b|0||"), sent(3));
    }

    @Test
    public void recordsThatFailToSendGoWithTheNext() throws Exception {
        String server = Constants.serverUrl;
        // An unreachable server makes the first send fail, so its record must be put back.
        Constants.serverUrl = "http://localhost:1";
        events("http://str/", "http://scr/1");
        // Waits for the failed POST's callback to restore the record.
        Boot.waitFor(() -> !Prefs.get("records").isEmpty());
        Constants.serverUrl = server;
        events("http://str/", "http://scr/2");

        List<String> records = sent(1);
        // The second game's send carries both records in one request, the put-back one first.
        assertEquals(2, records.size());
        assertTrue(records.get(0).startsWith("1|") && records.get(1).startsWith("2|"));
    }

    @Test
    public void eachGameSendsItsFieldsInItsOrder() throws Exception {
        events("http://eh_str/", "http://eh_lvl/3", "http://eh_coins_partida/arcade", "http://eh_buycar/car1",
                "http://eh_coins_totales/50");
        // Here the coins_totales event saves a record without sending it, so it stays in
        // preferences.
        assertEquals("50|0|arcade|3|car1|true", Prefs.get("records"));
        events("http://eh_gameover/over");
        // The gameover event sends the kept record together with its own.
        assertEquals(Arrays.asList("50|0|arcade|3|car1|true", "over|0|arcade|3||false"), sent(1));

        events("http://sb_str/", "http://sb_lvl/a|b|c|d|e|false");
        assertEquals("0|a|b|c|d|e|false", Prefs.get("records"));
        // Pipes encoded as %7C give the same fields as raw pipes, and the last field keeps its
        // case.
        events("http://sb_lvl/a%7Cb%7Cc%7Cd%7Ce%7CTRUE");
        assertEquals(Arrays.asList("0|a|b|c|d|e|false", "0|a|b|c|d|e|TRUE"), sent(2).subList(2, 4));

        events("http://pukk_start/", "http://pukk_level/7");
        assertEquals("0|7", sent(3).get(4));

        events("http://bbstr/", "http://bbcnc/", "http://bbdie/a|b|c|d|e|f|g|h|i");
        // The nine values after bbdie are sent in a different order, together with other values.
        assertEquals("a|0|b|c|c|d|e|i|h|f", sent(4).get(5));

        events("http://hss_str/", "http://hss_addcoin/5", "http://hss_addcoin/3", "http://hss_subcoin/2", "http://hss_mis/m1",
                "http://hss_mis/m2", "http://hss_die/", "http://hss_scr/a|b|c|d|e|f");
        // Coins add up to 8 from the two hss_addcoin events, and hss_subcoin's 2 is sent on its
        // own.
        assertEquals("a|0|8|c|2|d|e|f|b", sent(5).get(6));
        assertEquals(1, InterceptaConexion.open_existent);
        // The two missions are joined with a comma in the interceptor's actions.
        assertEquals("m1,m2", InterceptaConexion.actions);
    }

    @Test
    public void theGameAddsButtonsToMyActivity() {
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        MyActivity.show("A");
        MyActivity.show("B");

        ViewGroup content = activity.findViewById(android.R.id.content);
        // show adds one button per call to the content view, in call order, and keeps the latest
        // in lastButton.
        assertEquals(2, content.getChildCount());
        assertEquals("A", ((Button) content.getChildAt(0)).getText().toString());
        assertEquals("B", ((Button) content.getChildAt(1)).getText().toString());
        assertEquals(content.getChildAt(1), MyActivity.lastButton);
    }
}
