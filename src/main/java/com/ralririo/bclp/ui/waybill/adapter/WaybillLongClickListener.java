/*
 * On a long press of a row, asks the adapter to confirm cancelling that row's waybill through
 * confirmCancel.
 */
package com.ralririo.bclp.ui.waybill.adapter;

import android.view.View;

import com.ralririo.bclp.ui.waybill.bean.WaybillResult;

class WaybillLongClickListener implements View.OnLongClickListener {
    final WaybillListAdapter adapter;
    final WaybillResult.Waybill waybill;
    WaybillLongClickListener(WaybillListAdapter adapter, WaybillResult.Waybill waybill){
        this.adapter = adapter;
        this.waybill = waybill;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.confirmCancel( waybill);
        // Returning false tells Android's touch handling that the long press was not consumed.
        return false;
    }
}
