/*
 * Checks a date picked in a date dialog against today. If it is not earlier, it is stored as the
 * dispatch activity's date string and shown in the business time field; an earlier date only shows
 * a toast.
 */
package com.ralririo.bclp.ui.diaodu;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ralririo.bclp.utils.ToastUtil;

import java.util.Calendar;

class BusinessDateSetListener implements DatePickerDialog.OnDateSetListener {
    final BusinessTimeListener parent;

    BusinessDateSetListener(BusinessTimeListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Year, then month, then day are compared, so only earlier dates are rejected and today
        // itself passes.
        if (Calendar.getInstance().get(Calendar.YEAR) > year) {
            ToastUtil.showToast(parent.activity.activityContext, "业务执行时间必须大于当前时间");
            return;
        }
        if (Calendar.getInstance().get(Calendar.YEAR) == year
                && Calendar.getInstance().get(Calendar.MONTH) > month) {
            ToastUtil.showToast(parent.activity.activityContext, "业务执行时间必须大于当前时间");
            return;
        }
        if (Calendar.getInstance().get(Calendar.YEAR) == year
                && Calendar.getInstance().get(Calendar.MONTH) == month
                && Calendar.getInstance().get(Calendar.DAY_OF_MONTH) > day) {
            ToastUtil.showToast(parent.activity.activityContext, "业务执行时间必须大于当前时间");
            return;
        }
        // Picker months are zero-based, hence the +1, and parts are not zero-padded, so month
        // index 2 with day 5 ends in -3-5.
        parent.activity.dispatchDate = year + "-" + (month + 1) + "-" + day;
        parent.activity.binding.businessTimeText.setText(parent.activity.dispatchDate);
    }
}
