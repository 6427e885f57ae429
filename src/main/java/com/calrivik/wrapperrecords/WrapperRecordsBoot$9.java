package com.calrivik.wrapperrecords;

import android.widget.ListView;

import java.util.ArrayList;

/**
 * Runnable carrying a list view and SKUs, which it forwards to showSkuList.
 */
class WrapperRecordsBoot$9 implements Runnable {
    final WrapperRecordsBoot boot;
    final ListView listView;
    final ArrayList skus;
    WrapperRecordsBoot$9(WrapperRecordsBoot boot, ListView listView, ArrayList skus) {
        this.boot = boot;
        this.listView = listView;
        this.skus = skus;
    }
@Override public void run() {
        WrapperRecordsBoot.showSkuList(boot, listView, skus);
        }
}
