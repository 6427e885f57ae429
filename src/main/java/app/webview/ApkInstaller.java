/*
 * Runnable that either shows a download-failed alert or asks the system to open a downloaded APK
 * for installation. It pairs with DownloadTask, whose error path deletes the output file, so a
 * missing file here signals a failed download.
 */
package app.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.buongiorno.wrapper.StartActivity;

import java.io.File;

public class ApkInstaller implements Runnable {

    public final File apkFile;
    public final Activity activity;

    public ApkInstaller(File file, Activity context) {
        apkFile = file;
        activity = context;
    }

    @Override
    public void run() {
        if (!apkFile.exists()) {
            // The alert's single button uses NoOpDialogListener, so pressing it only closes the
            // dialog.
            new AlertDialog.Builder(activity).setTitle("Connection error")
                    .setMessage("Sorry, the download failed. Please, try again later")
                    .setPositiveButton(android.R.string.yes, new NoOpDialogListener())
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Uri.fromFile gives a file URI, and the package-archive MIME type routes the view
            // intent to the system package installer.
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            StartActivity.startActivity(activity, intent);
        }
    }
}
