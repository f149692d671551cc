/*
 * Click listener for the picker's cancel button; it only calls j() on the picker it was created
 * with.
 */
package com.ralririo.bclp.ui.report.datepicker;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ReportDatePicker picker;

    CancelClickListener(ReportDatePicker reportDatePicker) {
        picker = reportDatePicker;
    }

    @Override
    public void onClick(View view) {
        picker.j();
    }
}
