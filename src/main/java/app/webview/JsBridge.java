/*
 * Exposes methods to the page's JavaScript that end or redirect the hosting activity. Most of them
 * set a result and finish the activity, passing data back through intent extras: an id, an
 * acceptance flag with a name, or nothing at all. configUrls applies a server configuration
 * through ServerConfig and reports the outcome as the result code. openBrowser and share hand off
 * to other apps and leave the activity running unless asked to close it. The constructor does not
 * keep its WebView argument.
 */
package app.webview;

import app.text.StringUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.buongiorno.wrapper.StartActivity;

import org.json.JSONObject;

public class JsBridge {
       
    public Activity activity;
    
    public JsBridge(WebView webView, Activity context) {
        activity = context;
    }
    
    @JavascriptInterface
    public void close() {
        // An empty id takes the branch that sets RESULT_OK with no data intent.
        close("");
    }

    @JavascriptInterface
    public void close(String id) {
        // A non-empty id comes back as the "id" extra; a null or empty id gives a result with no
        // intent.
        if (id != null && !id.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("id", id);
            activity.setResult(Activity.RESULT_OK, intent);
        } else {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }

    @JavascriptInterface
    public void closeAndEraseUser() {
        Intent intent = new Intent();
        // Unlike close(), this always sends the "id" extra, so the receiver sees it as present but
        // empty rather than absent.
        intent.putExtra("id", "");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @JavascriptInterface
    public void configUrls(String jConfigUrls) {
        boolean success = false;
        try {
            JSONObject jUrls = new JSONObject(jConfigUrls);
            success = ServerConfig.applyConfig(jUrls);
        } catch (Exception e) { }

        int resultCode = success ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        Intent intent = new Intent();
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    @JavascriptInterface
    public void openBrowser(String url) {
        openBrowser(url, false);
    }

    @JavascriptInterface
    public void openBrowser(String url, boolean closeWebView) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = StringUtils.concat("http://", url);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        StartActivity.startActivity(activity, intent);
        // The browser is started first, and the activity closes only when closeWebView is true.
        if (closeWebView) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @JavascriptInterface
    public void reject() {
        Intent intent = new Intent();
        intent.putExtra("haAceptado", false);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @JavascriptInterface
    public void setName(String name) {
        Intent intent = new Intent();
        intent.putExtra("haAceptado", true);
        intent.putExtra("nombre", name);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @JavascriptInterface
    public void share(String text) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wraps the send intent in a chooser titled "Share", so the user picks the target app.
        StartActivity.startActivity(activity, Intent.createChooser(intent, "Share"));
    }
    
}
