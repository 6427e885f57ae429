/*
 * Dialog button handler that does nothing; pressing the button only dismisses the dialog.
 */
package app.webview;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which_button) {
    }
}
