/*
 * Receives the start and end strings picked in the date picker and reloads the cost section,
 * writing straight into the activity's shared request. dataType is forced to "1" because after
 * initData the request still holds "2" from the order load.
 */
package com.ralririo.bclp.ui.report;

import com.ralririo.bclp.utils.DialogUtil;

class ReportDateSelectListener implements DialogUtil.StringPairCallback {
    final ReportActivity activity;

    ReportDateSelectListener(ReportActivity reportActivity) {
        activity = reportActivity;
    }

    @Override
    public void onPairSelected(String startTime, String endTime) {
        activity.request.beginTime = startTime;
        activity.request.endTime = endTime;
        activity.request.dataType = "1";
        activity.loadReport(ReportActivity.COST);
    }
}
