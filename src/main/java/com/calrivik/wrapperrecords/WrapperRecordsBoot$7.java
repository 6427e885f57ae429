package com.calrivik.wrapperrecords;

import android.view.View;

/**
 * The click only delegates to manageSubs on the boot activity.
 */
class WrapperRecordsBoot$7 implements View.OnClickListener {
    final WrapperRecordsBoot boot;
    WrapperRecordsBoot$7(WrapperRecordsBoot boot) { this.boot = boot;}
@Override public void onClick(View view) {
        boot.manageSubs();
        }
        };
