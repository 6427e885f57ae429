package com.calrivik.wrapperrecords;

import android.widget.ListView;

import java.util.ArrayList;

/**
 * Runnable that passes the captured list view and SKUs on to showSkuList.
 */
class WrapperRecordsBoot$8 implements Runnable {
    final WrapperRecordsBoot boot;
    final ListView listView;
    final ArrayList skus;
    WrapperRecordsBoot$8(WrapperRecordsBoot boot, ListView listView, ArrayList skus) {
        this.boot = boot;
        this.listView = listView;
        this.skus = skus;
    }
@Override public void run() {
        WrapperRecordsBoot.showSkuList(boot, listView, skus);
        }
}
