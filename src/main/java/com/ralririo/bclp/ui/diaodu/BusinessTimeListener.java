/*
 * Opens a DatePickerDialog set to today's date when clicked, and passes the picked date to a
 * BusinessDateSetListener built on this listener.
 */
package com.ralririo.bclp.ui.diaodu;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * 描述：CarDispatchActivity. Opens a date dialog on today; the picked date goes through
 * BusinessDateSetListener.
 */
class BusinessTimeListener implements View.OnClickListener {
    final CarDispatchActivity activity;

    BusinessTimeListener(CarDispatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Calendar months count from zero, as DatePickerDialog expects, so MONTH is passed
        // unchanged.
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(activity, new BusinessDateSetListener(this), now.get(Calendar.YEAR),
                now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }
}
