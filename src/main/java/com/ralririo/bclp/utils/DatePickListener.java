/*
 * Writes a picked date into a TextView as year, month and day joined by dashes, and stores the
 * Date that DateUtils.a returns for that same text as the view's tag, so readers can take either
 * form.
 */
package com.ralririo.bclp.utils;

import android.widget.TextView;

import cn.qqtheme.framework.util.DateUtils;

import java.util.Date;

final class DatePickListener implements cn.qqtheme.framework.picker.i.d {

    final TextView textView;

    DatePickListener(TextView textview) {
        textView = textview;
    }

    @Override
    public void a(String year, String month, String day) {
        String dateText = (new StringBuilder()).append(year).append("-").append(month).append("-").append(day).toString();
        textView.setText(dateText);
        Date date = DateUtils.a(dateText);
        textView.setTag(date);
    }
}
