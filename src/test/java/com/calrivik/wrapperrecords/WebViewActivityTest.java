package com.calrivik.wrapperrecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.webview.Constants;
import app.webview.JsBridge;
import app.webview.Prefs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import rankings.RankingsServer;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static WebViewActivity open(Intent intent) {
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static WebViewActivity page() {
        // The URL arrives in the "param" extra, as the boot sends it.
        return open(new Intent().putExtra("param", "http://api.rankings.example/page"));
    }

    /** A page of the stand-in's that starts a download from url. */
    private static WebViewActivity download(String url) throws Exception {
        RankingsServer.start("registered", null);
        WebViewActivity activity = page();
        // Fires the listener as the WebView would, with the APK MIME type and a length of 12.
        shadowOf(WebViewActivity.webView).getDownloadListener().onDownloadStart(url, "", "", "application/vnd.android.package-archive", 12);
        return activity;
    }

    private static JsBridge bridge() {
        // The bridge is read back under the same "Android" name that onCreate registers.
        return (JsBridge) shadowOf(WebViewActivity.webView).getJavascriptInterface("Android");
    }

    /** Opens the page that the boot asked for and hands its result back to the boot. */
    private static void answer(WrapperRecordsBoot boot, IntentForResult page, java.util.function.Consumer<JsBridge> call) {
        WebViewActivity activity = open(page.intent);
        // The page must load exactly the URL the boot put in "param".
        assertEquals(page.intent.getStringExtra("param"), shadowOf(WebViewActivity.webView).getLastLoadedUrl());
        call.accept(bridge());
        assertTrue(activity.isFinishing());
        // Hands the page's result code and data back to the boot for the request that opened it.
        shadowOf(boot).receiveResult(page.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
    }

    @Test
    public void aPageResultReachesTheBoot() throws Exception {
        WrapperRecordsBoot boot = Boot.start("not registered", null, true);
        // Setting a name on the register page stores it, turns the promotion on and launches the
        // game.
        answer(boot, Boot.next(boot), bridge -> bridge.setName("Ana"));
        assertEquals("Ana", Prefs.get("nombre"));
        assertTrue(Prefs.prefs.getBoolean("promocion", false));
        assertEquals("com.unity3d.player.UnityPlayerActivity", Boot.next(boot).intent.getComponent().getClassName());

        boot = Boot.start("not registered", null, true);
        // Rejecting turns the promotion off, and closing still launches the game.
        answer(boot, Boot.next(boot), JsBridge::reject);
        assertFalse(Prefs.prefs.getBoolean("promocion", true));
        assertEquals("com.unity3d.player.UnityPlayerActivity", Boot.next(boot).intent.getComponent().getClassName());
        boot = Boot.start("not registered", null, true);
        answer(boot, Boot.next(boot), JsBridge::close);
        assertEquals("com.unity3d.player.UnityPlayerActivity", Boot.next(boot).intent.getComponent().getClassName());

        // Starts with an empty stored user id, so the registered boot with this device id opens
        // the identification page.
        Prefs.put("idUser", "");
        boot = Boot.start("registered", "34", true);
        // Closing without an id opens identification again; closing with an id stores it and moves
        // on to the ranking page (code 2).
        answer(boot, Boot.next(boot), JsBridge::close);
        answer(boot, Boot.next(boot), bridge -> bridge.close("user9"));
        Boot.settle(boot);
        assertEquals("user9", Prefs.get("idUser"));
        assertEquals(2, Boot.next(boot).requestCode);
    }

    @Test
    public void bridgeCallsSetTheirResults() {
        WebViewActivity activity = page();
        // Valid config JSON is applied and the page's result is OK.
        bridge().configUrls("{\"ida\":\"9\",\"SERVER_URL\":\"s.example\",\"URL_PATH_GET_INFO\":\"i\",\"URL_PATH_SHOW_RANKING\":\"r\","
                + "\"URL_PATH_SHOW_RANKING_GI\":\"g\",\"URL_PATH_STORE_RANKING\":\"st\",\"URL_PATH_REGISTER\":\"re\"}");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("http://s.example", Constants.serverUrl);
        assertEquals("/st?", Constants.storeRankingPath);

        activity = page();
        // Text that is not JSON gives a cancelled result.
        bridge().configUrls("not json");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        activity = page();
        bridge().closeAndEraseUser();
        // Erasing the user returns an empty id, which clears the stored user id.
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("id"));

        activity = page();
        bridge().openBrowser("rankings.example/top");
        assertEquals(Uri.parse("http://rankings.example/top"), shadowOf(activity).getNextStartedActivity().getData());
        assertFalse(activity.isFinishing());
        bridge().openBrowser("https://rankings.example", true);
        assertEquals(Uri.parse("https://rankings.example"), shadowOf(activity).getNextStartedActivity().getData());
        assertTrue(activity.isFinishing());

        activity = page();
        bridge().share("my score");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing starts a chooser that wraps an intent carrying the text.
        assertEquals("my score", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aDownloadedApkOpensTheInstaller() throws Exception {
        WebViewActivity activity = download("http://api.rankings.example/files/game.apk");
        // The download runs in the background, so the test waits until the installer intent
        // starts.
        Boot.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent install = shadowOf(activity).getNextStartedActivity();
        File apk = new File(activity.getFilesDir(), "game.apk");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer is a VIEW intent for the saved file with the APK MIME type.
        assertEquals(Uri.fromFile(apk), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("PK apk bytes", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void aFailedDownloadSaysSo() throws Exception {
        WebViewActivity activity = download("http://devices.rankings.example/game.apk");
        Boot.waitFor(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().equals("Connection error"));

        assertEquals("Sorry, the download failed. Please, try again later", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // A failed download leaves no file and starts no installer.
        assertFalse(new File(activity.getFilesDir(), "game.apk").exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLoadErrorOffersReloadAndClose() {
        WebViewActivity activity = page();
        shadowOf(WebViewActivity.webView).getWebViewClient()
                .onReceivedError(WebViewActivity.webView, -2, "host lookup", "http://api.rankings.example/page");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Connection error", shadowOf(dialog).getTitle());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reload reloads the WebView once and keeps the page open.
        assertEquals(1, shadowOf(WebViewActivity.webView).getReloadInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(WebViewActivity.webView).getWebViewClient()
                .onReceivedError(WebViewActivity.webView, -2, "host lookup", "http://api.rankings.example/page");
        // Close on a second error dialog finishes the page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
