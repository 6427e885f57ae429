package com.calrivik.wrapperrecords;

import android.os.AsyncTask;
import android.view.View;

import com.buongiorno.wrapper.billing.BillingManager;

/**
 * Runs BillingManager.doAuthActions off the UI thread. Any exception it throws is dropped.
 */
class WrapperRecordsBoot$1 implements View.OnClickListener {
    final WrapperRecordsBoot boot;
        WrapperRecordsBoot$1(WrapperRecordsBoot boot) { this.boot = boot;}
@Override
public void onClick(View view) {
        AsyncTask.execute(new Runnable() {
        @Override public void run() {
        try {
        BillingManager.doAuthActions(WrapperRecordsBoot.getActivity(boot));
        } catch (Exception nfe) {
        }
        }
        });

        }
        }
