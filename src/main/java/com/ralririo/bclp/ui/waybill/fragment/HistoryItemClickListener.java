/*
 * Opens the waybill detail screen for a tapped row in WaybillHistoryFragment's list.
 */
package com.ralririo.bclp.ui.waybill.fragment;

import com.ralririo.bclp.ui.waybill.WaybillDetailActivity;
import com.jcodecraeer.xrecyclerview.listener.b_2;
import com.jcodecraeer.xrecyclerview.i;

class HistoryItemClickListener implements b_2 {
    @Override
    public void a(int position, i vh) {
        // position is used straight as an index into fragment.waybills, so the adapter's rows must
        // stay in the same order as that list.
        WaybillDetailActivity.open(fragment.getActivity(), fragment.waybills.get(position));
    }

    /** ------------------------------------- Inner Constructor ------------------------ */
    final WaybillHistoryFragment fragment;
    HistoryItemClickListener(WaybillHistoryFragment f) {
        this.fragment = f;
    }
}
