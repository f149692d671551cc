/*
 * Handles the buttons of the adapter's recall dialog. The cancel button only closes the dialog;
 * any other button recalls the waybill when its source is "10" and otherwise shows a toast saying
 * it cannot be recalled.
 */
package com.ralririo.bclp.ui.waybill.adapter;

import android.view.View;

import com.ralririo.app.R;
import com.ralririo.bclp.ui.waybill.bean.WaybillResult;
import com.ralririo.bclp.utils.ToastUtil;

class WaybillRecallClickListener implements View.OnClickListener {
    final WaybillListAdapter adapter;
    final WaybillResult.Waybill waybill;
    WaybillRecallClickListener(WaybillListAdapter adapter, WaybillResult.Waybill waybill){
        this.adapter = adapter;
        this.waybill = waybill;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel_btn) {
            adapter.dialog.dismiss();
        } else {
            if ("10".equals(waybill.getWaybillItemSource())) {
                adapter.cancelWaybill(waybill);
            } else {
                ToastUtil.showToast(adapter.context, "该运单为物流公司派发，不能被撤回~");
            }
        }
        // Runs after every branch, so the dialog closes whichever button was pressed.
        adapter.dialog.cancel();
    }
}
