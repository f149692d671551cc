/*
 * Accepts a picked date and time only if it is not earlier than ServerClock's current time, and
 * writes it into the TextView as "yyyy-MM-dd HH:mm".
 */
package com.ralririo.bclp.utils;

import android.app.Activity;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DateTimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

final class DateTimeSelectListener implements DateTimePicker.e {

    final Activity activity;
    final TextView textView;

    DateTimeSelectListener(Activity activity, TextView textview) {
        this.activity = activity;
        textView = textview;
    }

    @Override
    public void a(String year, String month, String day, String hour, String minute) {
        String dateTime = ((new StringBuilder()).append(year).append("-").append(month).append("-").append(day).append(" ").append(hour).append(":").append(minute)).toString();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            // The picked value has no seconds while now does, so the current minute is rejected:
            // at 10:30:15, picking 10:30 counts as earlier and shows the toast.
            if (ServerClock.getInstance().now().compareTo(format.parse(dateTime)) > 0) {
                ToastUtil.showToast(activity, "所选时间不能小于当前时间");
                return;
            }
        } catch (ParseException e) {
            // If the text fails to parse, the check is skipped and the text is still shown.
            e.printStackTrace();
        }
        textView.setText(dateTime);
    }
}
