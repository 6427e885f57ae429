package com.calrivik.wrapperrecords;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

/**
 * Fetches purchases on a background thread. The captured list view receives the results.
 */
class WrapperRecordsBoot$4 implements View.OnClickListener {
    final WrapperRecordsBoot boot;
    final ListView listView;
    WrapperRecordsBoot$4(WrapperRecordsBoot boot, ListView listView) {
        this.boot = boot;
        this.listView = listView;
    }
@Override public void onClick(View v) {
        AsyncTask.execute(new Runnable() {
        @Override public void run() {
        boot.retrievePurchases("com.buongiorno.android.billingtest.trivialdrivesample.huawei", listView);
        }
        });
        }
        }
