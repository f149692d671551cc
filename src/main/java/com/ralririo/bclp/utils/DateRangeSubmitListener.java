/*
 * Handles submission of a report start/end date picker. It reads both date texts back from the
 * ReportDatePicker and checks that they are chosen and ordered. Only then does it write
 * "start--end" into the target TextView, report the pair to the callback and call reportPanel.a().
 * Any failed check shows a toast and leaves the view and panel as they are.
 */
package com.ralririo.bclp.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import cn.qqtheme.framework.util.DateUtils;

import com.ralririo.bclp.ui.report.datepicker.ReportDatePicker;

import java.util.Date;

final class DateRangeSubmitListener implements cn.qqtheme.framework.picker.i.d {

    final ReportDatePicker reportPanel;
    final Activity activity;
    final TextView textView;
    final DialogUtil.StringPairCallback callback;

    DateRangeSubmitListener(ReportDatePicker reportdatepicker, Activity activity, TextView textview, DialogUtil.StringPairCallback stringpaircallback) {
        reportPanel = reportdatepicker;
        this.activity = activity;
        textView = textview;
        callback = stringpaircallback;
    }

    @Override
    public void a(String year, String month, String day) {
        String startText = reportPanel.getStartDateView().getText().toString();
        String endText = reportPanel.getEndDateView().getText().toString();
        // A text that is empty or exactly two characters long counts as not chosen. The start is
        // checked before the end, so when both are missing only the start message shows.
        if (!TextUtils.isEmpty(startText) && startText.length() != 2) {
            if (!TextUtils.isEmpty(endText) && endText.length() != 2) {
                Date startDate = DateUtils.b(startText);
                Date endDate = DateUtils.b(endText);
                Date now = new Date(System.currentTimeMillis());
                // Start after end is rejected first, then an end later than this moment; equal
                // start and end dates pass.
                if (startDate.after(endDate)) {
                    ToastUtil.showToast(activity, "\u7ED3\u675F\u65F6\u95F4\u4E0D\u80FD\u65E9\u4E8E\u5F00\u59CB\u65F6\u95F4");
                    return;
                }
                if (endDate.after(now)) {
                    ToastUtil.showToast(activity, "\u7ED3\u675F\u65F6\u95F4\u4E0D\u80FD\u665A\u4E8E\u4ECA\u5929");
                    return;
                }
                // The callback gets the raw texts as read, not the parsed Date values.
                textView.setText((new StringBuilder()).append(startText).append("--").append(endText).toString());
                if (callback != null) {
                    callback.onPairSelected(startText, endText);
                }
                reportPanel.a();
                return;
            }
            ToastUtil.showToast(activity, "\u8BF7\u9009\u62E9\u7ED3\u675F\u65F6\u95F4");
            return;
        } else {
            ToastUtil.showToast(activity, "\u8BF7\u9009\u62E9\u5F00\u59CB\u65F6\u95F4");
            return;
        }
    }
}
