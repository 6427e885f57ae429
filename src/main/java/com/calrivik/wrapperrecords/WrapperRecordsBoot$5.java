package com.calrivik.wrapperrecords;

import android.content.Intent;
import android.view.View;

import com.buongiorno.wrapper.MainApplication;
import com.buongiorno.wrapper.StartActivity;
import com.buongiorno.wrapper.billing.BillingActivity_;
import com.buongiorno.wrapper.billing.BillingManager;

/**
 * Does nothing until a SKU is selected. setInfo runs before the billing activity starts. Request
 * code 0 falls to the ignored default branch of onActivityResult.
 */
class WrapperRecordsBoot$5 implements View.OnClickListener {
    final WrapperRecordsBoot boot;
    WrapperRecordsBoot$5(WrapperRecordsBoot boot) { this.boot = boot;}

@Override public void onClick(View view) {
        if (WrapperRecordsBoot.getSelectedSku(boot) != null) {
            Intent _intent = new Intent(MainApplication.context, BillingActivity_.class);
        BillingManager.setInfo(3, "com.buongiorno.android.billingtest.trivialdrivesample.huawei", WrapperRecordsBoot.getSelectedSku(boot).productId, WrapperRecordsBoot.getSelectedSku(boot).type, "YOUR_SUDO_TOKEN");
        StartActivity.startActivityForResult(boot, _intent, 0);
        }
        }
        }
