/*
 * Drives the billing panel that the boot screen shows in its content view: buttons in a row at the
 * top and a list below it. The helpers find views by position and button text, and showList waits
 * on the list's adapter changing. The tests cover authenticating, listing purchases and SKU
 * details, picking and buying an item, consuming a purchase, and the orientation buttons.
 */
package com.calrivik.wrapperrecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.buongiorno.newton.R;
import com.buongiorno.wrapper.billing.BillingActivity_;
import com.buongiorno.wrapper.billing.BillingManager;
import com.buongiorno.wrapper.billing.SkuDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class BillingPanelTest {
    /**
     * The package under which purchases are recorded in BillingManager and read back by
     * getPurchases.
     */
    private static final String PACKAGE = "com.buongiorno.android.billingtest.trivialdrivesample.huawei";

    /**
     * The panel is the first child of the activity's content frame; the helpers rely on this fixed
     * layout.
     */
    private static ViewGroup panel(WrapperRecordsBoot boot) {
        return (ViewGroup) ((ViewGroup) boot.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Button button(WrapperRecordsBoot boot, String text) {
        // The button row is the first child of the panel's first child; every child there is cast
        // to Button, so any other view in the row fails the cast.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) panel(boot).getChildAt(0)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            if (button.getText().toString().equals(text)) {
                return button;
            }
        }
        // The button's text is the error message, so a renamed button fails with the missing
        // label.
        throw new AssertionError(text);
    }

    private static ListView list(WrapperRecordsBoot boot) {
        return (ListView) panel(boot).getChildAt(1);
    }

    /** Clicks the button and waits for the list that it shows. */
    private static ListView showList(WrapperRecordsBoot boot, String text) {
        ListView list = list(boot);
        // Captures the adapter by identity; the list counts as shown only once a new adapter
        // object is set, and waitFor gives up after ten seconds without failing.
        Object before = list.getAdapter();
        button(boot, text).performClick();
        Boot.waitFor(() -> list.getAdapter() != before);
        return list;
    }

    @Test
    public void skuDetailsPickAndBuy() {
        WrapperRecordsBoot boot = Boot.created();
        // Buy with nothing picked and before authenticating starts no activity.
        button(boot, "Buy").performClick();
        assertNull(shadowOf(boot).peekNextStartedActivity());

        button(boot, "Auth").performClick();
        // Authentication finishes asynchronously and stores the authenticated activity, so the
        // test idles until that activity is this boot.
        Boot.waitFor(() -> BillingManager.authenticated == boot);
        assertEquals(0, showList(boot, "Purchases").getCount());
        ListView list = showList(boot, "SKU details");
        assertEquals(3, list.getCount());
        assertEquals("No ads", list.getAdapter().getItem(1).toString());
        // Picking row 1, the "No ads" item, is what Buy then purchases.
        shadowOf(list).performItemClick(1);
        button(boot, "Buy").performClick();

        // The purchase starts the billing activity for result with request code 0, carrying the
        // picked item's id "no_ads" and type "inapp".
        IntentForResult buy = Boot.next(boot);
        assertEquals(0, buy.requestCode);
        assertEquals(BillingActivity_.class.getName(), buy.intent.getComponent().getClassName());
        assertEquals("no_ads", BillingManager.productId);
        assertEquals("inapp", BillingManager.type);
        // A cancelled purchase leaves the boot screen open.
        boot.onActivityResult(0, Activity.RESULT_CANCELED, null);
        assertFalse(boot.isFinishing());

        button(boot, "Manage subscriptions").performClick();
        assertEquals(BillingActivity_.class.getName(), Boot.next(boot).intent.getComponent().getClassName());
    }

    @Test
    public void consumeRemovesThePickedPurchase() {
        WrapperRecordsBoot boot = Boot.created();
        // Adds one in-app purchase directly, so Purchases lists exactly one row for Consume to
        // remove.
        BillingManager.addPurchase(PACKAGE, new SkuDetail("coins_100", "inapp", "100 coins"));
        // Pressed first with nothing picked; the item click below picks row 0, and showing Consume
        // afterwards leaves an empty list.
        button(boot, "Consume").performClick();
        assertEquals(1, showList(boot, "Purchases").getCount());
        shadowOf(list(boot)).performItemClick(0);

        assertEquals(0, showList(boot, "Consume").getCount());
        assertEquals(0, BillingManager.getPurchases(PACKAGE).size());
    }

    @Test
    public void eachOrientationButtonSetsItsOrientation() {
        WrapperRecordsBoot boot = Boot.created();
        // Each row pairs the id of a view on the boot screen with the orientation that clicking it
        // must request.
        int[][] orientations = {
                {R.style.Base_TextAppearance_AppCompat_Widget_Switch, ActivityInfo.SCREEN_ORIENTATION_LOCKED},
                {R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE},
                {R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE},
                {R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT},
                {R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT},
                {R.style.Base_Theme_AppCompat, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT},
                {R.style.Base_Theme_AppCompat_CompactMenu, ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR}};
        // The rows run in order on one activity, so each click must replace the orientation the
        // previous one set.
        for (int[] orientation : orientations) {
            View button = boot.findViewById(orientation[0]);
            button.performClick();
            assertEquals(orientation[1], boot.getRequestedOrientation());
        }
    }
}
