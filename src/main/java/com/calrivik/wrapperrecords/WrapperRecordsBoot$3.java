package com.calrivik.wrapperrecords;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

/**
 * Fetches SKU details on a background thread for the fixed package name. The list view is passed
 * on to show the results.
 */
class WrapperRecordsBoot$3 implements View.OnClickListener {
    final WrapperRecordsBoot boot;
    final ListView listView;

    WrapperRecordsBoot$3(WrapperRecordsBoot boot, ListView listView) {
        this.boot = boot;
        this.listView = listView;
    }

    @Override
    public void onClick(View view) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                boot.retriveSkuDetails("com.buongiorno.android.billingtest.trivialdrivesample.huawei", listView);
            }
        });
    }
}
