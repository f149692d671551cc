/*
 * Handles the response to one report load, using requestType to pick which section of
 * ReportActivity's binding to fill. A code of 100 with data updates the cost or the order views; a
 * code of 100 with null data changes nothing; any other code shows the server message as a toast.
 * A network failure prints the stack trace and shows a fixed toast.
 */
package com.ralririo.bclp.ui.report;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.report.bean.ReportResult;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class ReportResultCallback extends ResultCallback<ReportResult> {
    final ReportActivity activity;
    /**
     * COST or ORDER as passed by loadReport; any other value matches no case and updates nothing.
     */
    final int requestType;

    ReportResultCallback(ReportActivity reportActivity, Context context, f parser, int i) {
        super(context, parser);
        activity = reportActivity;
        requestType = i;
    }

    @Override
    public void onSuccess(ReportResult reportResult, int id) {
        if (reportResult.getCode() == 100) {
            if (reportResult.getData() != null) {
                switch (requestType) {
                    case ReportActivity.COST:
                        // Amounts arrive as strings and are parsed here; parseDouble throws on
                        // null or non-numeric text.
                        double clearing = Double.parseDouble(reportResult.getData().getClearing());
                        double fee = Double.parseDouble(reportResult.getData().getTotalFee());
                        // A zero fee would make the division NaN or infinite, so the bar is set to
                        // 0 instead.
                        if (fee != 0.0) {
                            // Ratio of clearing to total fee, e.g. 250 / 1000 gives 0.25, which
                            // passes through formatFourDecimals as a string and reaches the bar as
                            // the fraction 0.25, not 25.
                            String percent = StringUtils.formatFourDecimals(clearing / fee + "");
                            activity.binding.progressBar.setPercent(Float.parseFloat(percent));
                        } else {
                            activity.binding.progressBar.setPercent(0);
                        }
                        // Money fields get a 元 suffix; weight and count are shown exactly as
                        // returned.
                        activity.binding.sixthText.setText(reportResult.getData().getTotalFee() + "元");
                        activity.binding.eleventhText.setText(reportResult.getData().getClearing() + "元");
                        activity.binding.thirteenthText.setText(reportResult.getData().getGathering() + "元");
                        activity.binding.sixteenthText.setText(reportResult.getData().getTotalWeight());
                        activity.binding.fifteenthText.setText(reportResult.getData().getTotalCount());
                        break;
                    case ReportActivity.ORDER:
                        // Only the order views change; the cost views keep their last values.
                        activity.binding.seventhText.setText(reportResult.getData().getNotDispatchedWeight());
                        activity.binding.eighthText.setText(reportResult.getData().getNotReturnCount());
                        break;
                }
            }
        } else {
            // Any code other than 100 shows the server message, whether or not data is present.
            ToastUtil.showToast(activity.activityContext, reportResult.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(activity.activityContext, "网络连接错误，请稍后再试");
    }
}
