package com.calrivik.wrapperrecords;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import rankings.RankingsServer;

/** Starts the app as a user would, against the rankings stand-in, and waits for what it shows. */
class Boot {

    /** The boot screen, its permission prompt (the first time) open. */
    static WrapperRecordsBoot created() {
        // setup runs the activity through create, start and resume, so the boot's first requests
        // are already made when this returns.
        WrapperRecordsBoot boot = Robolectric.buildActivity(WrapperRecordsBoot.class).setup().get();
        if (shadowOf(boot).getLastRequestedPermission() != null) {
            // A permission request shows up as a started activity, so it is popped to leave the
            // boot's own next activity at the head of the queue.
            next(boot);
        }
        return boot;
    }

    /** The next activity that the app started, taken off both of Robolectric's lists. */
    static IntentForResult next(Activity activity) {
        // Discards the plain entry so both queues stay aligned; the for-result entry is kept
        // because it carries the request code.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Boots with the stand-in answering status and deviceId, the prompt (if any) granted or denied. */
    static WrapperRecordsBoot start(String status, String deviceId, boolean grant) throws Exception {
        RankingsServer.start(status, deviceId);
        WrapperRecordsBoot boot = created();
        PermissionsRequest request = shadowOf(boot).getLastRequestedPermission();
        if (request != null) {
            // Every requested permission gets the same answer, all granted or all denied.
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (grant) {
                // The shadow application grants the permissions only in the grant case, so later
                // permission checks match the results passed below.
                shadowOf(boot.getApplication()).grantPermissions(request.requestedPermissions);
            }
            // Delivers the answer as the system would after the prompt closes.
            boot.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        settle(boot);
        return boot;
    }

    /** Runs the main looper until an activity is started or a dialog shows. */
    static void settle(Activity activity) {
        // Stops on the first started activity or on a dialog that is still showing; && binds
        // tighter than ||, so a dismissed dialog alone does not end the wait.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null
                || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Runs the main looper until the condition holds, ten seconds at most. */
    static void waitFor(BooleanSupplier condition) {
        // At most 500 rounds of idle plus a 20 ms sleep, about ten seconds; the sleep gives
        // background tasks time to post their results to the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One last idle runs anything posted in the final round, even when the condition already
        // held.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
