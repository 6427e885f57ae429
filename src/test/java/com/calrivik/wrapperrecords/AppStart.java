package com.calrivik.wrapperrecords;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start (the README's command): boots against the rankings stand-in answering
 * -Dstatus (and -DdevId, when given), grants the permission prompt, and prints what shows next.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        WrapperRecordsBoot boot = Boot.start(System.getProperty("status", "registered"), System.getProperty("devId"), true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Intent intent = shadowOf(boot).peekNextStartedActivity();
        if (dialog != null) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + "\n" + shadowOf(dialog).getMessage());
        } else if (intent != null) {
            System.out.println("Started: " + intent);
            if (intent.getExtras() != null) {
                for (String key : intent.getExtras().keySet()) {
                    System.out.println("  " + key + " = " + intent.getExtras().get(key));
                }
            }
        } else {
            System.out.println("Nothing shown");
        }
    }
}
