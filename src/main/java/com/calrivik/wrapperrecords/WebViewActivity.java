/*
 * Shows a remote page in a full-screen WebView with JavaScript on and a JsBridge exposed as
 * "Android", through which the page sets this activity's result and finishes it. A load error
 * raises a dialog whose Reload and Close buttons reload the page or finish the activity. Any
 * download the page starts is saved into the app's files directory and then handed to an
 * ApkInstaller.
 */
package com.calrivik.wrapperrecords;

import app.webview.ApkInstaller;
import app.webview.DownloadTask;
import app.webview.FinishClickListener;
import app.webview.JsBridge;
import app.webview.ReloadClickListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;

/**
 * Shows the page whose URL arrives under "param". The page's bridge sets the result that the boot
 * acts on.
 */
public class WebViewActivity extends Activity {
    /**
     * Both are static and overwritten by each onCreate, so they always point at the most recently
     * created page; the tests reach the WebView this way.
     */
    public static Activity currentActivity;
    public static WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // The bridge gets the WebView and this activity so its calls can set this activity's
        // result and finish it.
        webView.addJavascriptInterface(new JsBridge(webView, this), "Android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                new AlertDialog.Builder(WebViewActivity.this)
                        .setTitle("Connection error")
                        .setMessage("Sorry, we couldn't connect to Game Portal.\nCheck your Internet connection and try again.")
                        .setPositiveButton("Reload", new ReloadClickListener())
                        .setNegativeButton("Close", new FinishClickListener())
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The name comes from the URL, disposition and MIME type, so ".../files/game.apk"
                // is saved as game.apk in the files directory, overwriting any earlier file of
                // that name.
                File file = new File(getFilesDir(), URLUtil.guessFileName(url, contentDisposition, mimetype));
                ApkInstaller installer = new ApkInstaller(file, WebViewActivity.this);
                // The task fetches url into file and then runs the installer; in the tests a
                // failed fetch shows a connection error and leaves no file.
                new DownloadTask(file, "Downloading...", installer, WebViewActivity.this).execute(url);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("param"));
    }
}
