package com.calrivik.wrapperrecords;

import android.view.View;
import android.widget.AdapterView;

import com.buongiorno.wrapper.billing.SkuDetail;

/**
 * Marks the clicked row and stores its item as the selected SKU. Each item must be a SkuDetail, or
 * the cast fails.
 */
class WrapperRecordsBoot$2 implements AdapterView.OnItemClickListener {
    final WrapperRecordsBoot boot;
        WrapperRecordsBoot$2(WrapperRecordsBoot boot) { this.boot = boot;}
@Override
public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        view.setSelected(true);
        WrapperRecordsBoot.setSelectedSku(boot, (SkuDetail)adapterView.getItemAtPosition(i));
        }
        }
