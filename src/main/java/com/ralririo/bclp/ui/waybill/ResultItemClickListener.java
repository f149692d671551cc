/*
 * Opens the detail screen for a tapped row. The waybill is looked up in the activity's waybills
 * list by position, so that list must line up with the adapter's rows.
 */
package com.ralririo.bclp.ui.waybill;

class ResultItemClickListener implements com.jcodecraeer.xrecyclerview.b.b_2 {
    final WaybillSearchResultActivity activity;

    ResultItemClickListener(WaybillSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, com.jcodecraeer.xrecyclerview.i holder) {
        WaybillDetailActivity.open(activity.activityContext, activity.waybills.get(position));
    }
}
