package com.calrivik.wrapperrecords;

import android.widget.ListView;

import java.util.ArrayList;

/**
 * Hands the captured list view and SKUs to showSkuList when run.
 */
class WrapperRecordsBoot$10 implements Runnable {
    final WrapperRecordsBoot boot;
    final ListView listView;
    final ArrayList skus;
    WrapperRecordsBoot$10(WrapperRecordsBoot boot, ListView listView, ArrayList skus) {
        this.boot = boot;
        this.listView = listView;
        this.skus = skus;
    }
@Override public void run() {
        WrapperRecordsBoot.showSkuList(boot, listView, skus);
        }
}
