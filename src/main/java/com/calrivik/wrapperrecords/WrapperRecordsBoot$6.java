package com.calrivik.wrapperrecords;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

/**
 * Consumes the selected SKU's purchase on a background thread. The click is ignored while no SKU
 * is selected.
 */
class WrapperRecordsBoot$6 implements View.OnClickListener {
    final WrapperRecordsBoot boot;
    final ListView listView;
@Override public void onClick(View view) {
        if (WrapperRecordsBoot.getSelectedSku(boot) != null) {
        AsyncTask.execute(new Runnable() {
        @Override public void run() {
        boot.consumePurchase("com.buongiorno.android.billingtest.trivialdrivesample.huawei", WrapperRecordsBoot.getSelectedSku(boot).title, WrapperRecordsBoot.getSelectedSku(boot).productId, listView);
        }
        });
        }
        }
    WrapperRecordsBoot$6(WrapperRecordsBoot boot, ListView listView) {
        this.boot = boot;
        this.listView = listView;
    }
        };
