/*
 * Dialog button handler that finishes whichever activity WebViewActivity holds in its static
 * currentActivity field.
 */
package app.webview;

import android.content.DialogInterface;

import com.calrivik.wrapperrecords.WebViewActivity;

public class FinishClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WebViewActivity.currentActivity.finish();
    }
}
