package com.calrivik.wrapperrecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.text.StringUtils;
import app.webview.Constants;
import app.webview.Prefs;
import app.webview.ServerConfig;
import app.webview.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import rankings.RankingsServer;

@RunWith(RobolectricTestRunner.class)
public class BootTest {

    /**
     * Constants and ServerConfig are static, so every test starts from the same app id, server
     * URL, paths and promo flag.
     */
    @Before
    public void serverReady() {
        Constants.appId = "42";
        Constants.serverUrl = "http://api.rankings.example";
        Constants.registerPath = "/register?";
        Constants.showRankingGiPath = "/showRankingGi?";
        ServerConfig.disabled = false;
        ServerConfig.promoActive = false;
    }

    @Test
    public void bootRegistersThenOpensTheRankingPage() throws Exception {
        WrapperRecordsBoot boot = Boot.start("registered", null, true);

        // The first permission asked for is the INTERNET permission.
        assertEquals("android.permission.INTERNET", shadowOf(boot).getLastRequestedPermission().requestedPermissions[0]);
        IntentForResult page = Boot.next(boot);
        assertEquals(2, page.requestCode);
        assertEquals(WebViewActivity.class.getName(), page.intent.getComponent().getClassName());
        assertEquals("http://api.rankings.example/showRankingGi?ida=42&idPromo=7", page.intent.getStringExtra("param"));
        // A registered reply also saves the store path and the name that came with it.
        assertEquals("/storeRanking?", Prefs.get("URL_PATH_STORE_RANKING"));
        assertEquals("Hugo", Prefs.get("nombre"));
        String deviceId = Utils.getDeviceId(boot);
        // The device id is created once and then read back, so two calls return the same value.
        assertTrue(deviceId.startsWith("dev"));
        assertEquals(deviceId, Utils.getDeviceId(boot));
    }

    @Test
    public void aDeniedPermissionStillBoots() throws Exception {
        // A denied permission does not stop the boot; the "CloseWebView" status launches the game
        // and switches the promotion on, in memory and in the "promocion" preference.
        WrapperRecordsBoot boot = Boot.start("CloseWebView", null, false);

        assertGameLaunched(boot);
        assertTrue(ServerConfig.promoActive);
        assertTrue(Prefs.prefs.getBoolean("promocion", false));
    }

    @Test
    public void noDeviceIdShowsTheSimDialogWhoseOkLaunchesTheGame() throws Exception {
        WrapperRecordsBoot boot = Boot.start("registered", "", true);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("SIM card not found", shadowOf(dialog).getTitle());
        assertNull(shadowOf(boot).peekNextStartedActivity());
        clickOk(dialog);
        assertGameLaunched(boot);
        // The boot counter starts at 0 on the first launch.
        assertEquals(0, Prefs.prefs.getInt("gameboots", -1));
    }

    @Test
    public void identificationOpensAgainUntilItReturnsAnId() throws Exception {
        // With this device id the boot opens the identification page (code 4) and opens it again
        // after each cancel.
        WrapperRecordsBoot boot = Boot.start("registered", "34", true);

        IntentForResult page = Boot.next(boot);
        assertEquals(4, page.requestCode);
        shadowOf(boot).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        page = Boot.next(boot);
        assertEquals(4, page.requestCode);

        // Only an OK result with an id stores it as idUser and moves on to the ranking page.
        shadowOf(boot).receiveResult(page.intent, Activity.RESULT_OK, new Intent().putExtra("id", "user9"));
        Boot.settle(boot);
        assertEquals("user9", Prefs.get("idUser"));
        assertEquals(2, Boot.next(boot).requestCode);
    }

    @Test
    public void eachStatusOpensItsPageOrLaunchesTheGame() throws Exception {
        // Shared reply tail: a promo id and a relative page URL that the boot prefixes with
        // serverUrl.
        String info = ",\"idPromo\":\"7\",\"url\":\"/page\"}";
        // "Not Registered" is matched without regard to case and opens the register page with the
        // app and promo ids.
        assertEquals("http://api.rankings.example/register?ida=42&idPromo=7", reply("{\"status\":\"Not Registered\"" + info, 1));
        assertEquals("http://api.rankings.example/page", reply("{\"status\":\"error\"" + info, 3));
        assertEquals("http://api.rankings.example/page", reply("{\"status\":\"not promotions\"" + info, 3));
        assertFalse(Prefs.prefs.getBoolean("promocion", true));
        // An absolute URL in a selector reply is used as given instead of being prefixed.
        assertEquals("http://other.example/data", reply("{\"status\":\"selector\",\"url\":\"http://other.example/data\"}", 5));
        // Without idPromo the parameter is left empty, and the name is stored as "".
        assertEquals("http://api.rankings.example/showRankingGi?ida=42&idPromo=", reply("{\"status\":\"registered\"}", 2));
        assertEquals("", Prefs.get("nombre"));

        // With an empty url these statuses launch the game instead of opening a page.
        for (String status : new String[] {"not promotions", "anything else"}) {
            WrapperRecordsBoot boot = Boot.created();
            boot.onResult("{\"status\":\"" + status + "\",\"url\":\"\"}");
            assertGameLaunched(boot);
        }
    }

    @Test
    public void aConfigReplyIsAppliedThenTheInfoIsAskedAgain() throws Exception {
        RankingsServer.start("error", null);
        WrapperRecordsBoot boot = Boot.created();
        // Cleared so the "42" asserted below can only come from the config reply.
        Constants.appId = "";
        boot.onResult(RankingsServer.CONFIG);
        Boot.settle(boot);

        assertEquals("42", Prefs.get("ida"));
        assertEquals(3, Boot.next(boot).requestCode);

        boot = Boot.created();
        // A config reply without the server URL and paths is rejected with the format error.
        boot.onResult("{\"status\":\"config\",\"ida\":\"1\"}");
        assertErrorDialogFinishes(boot, "Unexpected data format error.");
    }

    @Test
    public void anUnreadableReplyShowsAConnectionError() {
        WrapperRecordsBoot boot = Boot.created();
        // An empty reply cannot be read, so the connection error dialog shows, and OK finishes the
        // boot.
        boot.onResult("");
        assertEquals("Connection error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertErrorDialogFinishes(boot, "Sorry, we couldn't connect to Game Portal.\nCheck your Internet connection and try again.");
    }

    @Test
    public void pageResultsDecideWhatFollows() throws Exception {
        WrapperRecordsBoot boot = Boot.created();
        // Code 1 is the register page: OK stores the returned name and turns the promotion on, and
        // cancel turns it off; both launch the game.
        boot.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("nombre", "Ana"));
        assertGameLaunched(boot);
        assertEquals("Ana", Prefs.get("nombre"));
        assertTrue(Prefs.prefs.getBoolean("promocion", false));

        boot = Boot.created();
        boot.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertGameLaunched(boot);
        assertFalse(Prefs.prefs.getBoolean("promocion", true));

        for (int code : new int[] {2, 3}) {
            boot = Boot.created();
            boot.onActivityResult(code, Activity.RESULT_CANCELED, null);
            assertGameLaunched(boot);
        }

        boot = Boot.created();
        // A cancelled selector page (code 5) shows the format error instead of launching the game.
        boot.onActivityResult(5, Activity.RESULT_CANCELED, null);
        assertErrorDialogFinishes(boot, "Unexpected data format error.");

        RankingsServer.start("selector", null);
        Constants.getInfoPath = "/getInfo?";
        boot = Boot.created();
        boot.onActivityResult(5, Activity.RESULT_OK, null);
        Boot.settle(boot);
        assertEquals(5, Boot.next(boot).requestCode);
    }

    @Test
    public void launchGameCountsEachBoot() {
        WrapperRecordsBoot boot = Boot.created();
        // Each launch raises "gameboots": 0 after the first and 1 after the second.
        boot.launchGame();
        assertGameLaunched(boot);
        assertEquals(0, Prefs.prefs.getInt("gameboots", -1));
        boot.launchGame();
        assertEquals(1, Prefs.prefs.getInt("gameboots", -1));
    }

    @Test
    public void applyConfigCompletesAndSavesTheServerPaths() throws Exception {
        Boot.created();
        assertTrue(ServerConfig.applyConfig(new JSONObject(RankingsServer.CONFIG)));
        assertEquals("http://api.rankings.example", Constants.serverUrl);
        assertEquals("/getInfo?", Constants.getInfoPath);
        // A value that already has a leading "/" and a trailing "?" is returned unchanged.
        assertEquals("/a/b?", ServerConfig.resolvePath(new JSONObject("{\"k\":\"/a/b?\"}"), "k"));

        Constants.storeRankingPath = "";
        // loadDefaults restores the path from what applyConfig saved, giving "/storeRanking?"
        // back.
        ServerConfig.loadDefaults();
        assertEquals("/storeRanking?", Constants.storeRankingPath);
        // A config missing its paths is refused and leaves the earlier server URL in place.
        assertFalse(ServerConfig.applyConfig(new JSONObject("{\"ida\":\"1\",\"SERVER_URL\":\"https://s\"}")));
        assertEquals("http://api.rankings.example", Constants.serverUrl);
    }

    @Test
    public void helpers() {
        String[] statuses = Constants.statusMessages;
        // The status lookup ignores case: "closewebview" is at index 4, and a missing or null
        // status gives -1.
        assertEquals(4, Utils.indexOfIgnoreCase("closewebview", statuses));
        assertEquals(-1, Utils.indexOfIgnoreCase("closed", statuses));
        assertEquals(-1, Utils.indexOfIgnoreCase(null, statuses));
        // split drops the empty piece between "||", so joining gives "a|b|c"; join of null gives
        // "".
        assertEquals("a|b|c", Utils.join(Utils.split("a||b|c", "|"), "|"));
        assertEquals("", Utils.join(null, "|"));
        // Each byte becomes two uppercase hex digits, with -1 as "FF" and 127 as "7F".
        assertEquals("00FF7F", Utils.toHex(new byte[] {0, -1, 127}));
        assertEquals("x7", StringUtils.concatInt("x", 7));
        assertEquals("ab", StringUtils.concat("a", "b"));
        assertEquals("ab", StringUtils.startBuilder("a").append("b").toString());
    }

    /** Hands the reply to the boot and gives the URL of the page opened with requestCode. */
    private static String reply(String json, int requestCode) {
        // Boots without a prompt answer, hands the reply straight to onResult, and checks the
        // request code of the page it opens.
        WrapperRecordsBoot boot = Boot.created();
        boot.onResult(json);
        IntentForResult page = Boot.next(boot);
        assertEquals(requestCode, page.requestCode);
        return page.intent.getStringExtra("param");
    }

    private static void assertGameLaunched(WrapperRecordsBoot boot) {
        // The game is the player activity in the game's package, and launching it finishes the
        // boot.
        Intent game = Boot.next(boot).intent;
        assertEquals("com.pelvavan.hugoskatercompetition", game.getComponent().getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), game.getComponent().getClassName());
        assertTrue(boot.isFinishing());
    }

    private static void assertErrorDialogFinishes(WrapperRecordsBoot boot, String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The error dialog leaves the boot open until OK is clicked.
        assertEquals(message, shadowOf(dialog).getMessage());
        assertFalse(boot.isFinishing());
        clickOk(dialog);
        assertTrue(boot.isFinishing());
    }

    private static void clickOk(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's handler is posted to the main looper, so idle runs it before the caller
        // checks for finishing.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
