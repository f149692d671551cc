/*
 * Click listener for the picker's confirm button; it calls a() and then i() on its picker, in that
 * order.
 */
package com.ralririo.bclp.ui.report.datepicker;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ReportDatePicker picker;

    ConfirmClickListener(ReportDatePicker reportDatePicker) {
        picker = reportDatePicker;
    }

    @Override
    public void onClick(View view) {
        picker.a();
        picker.i();
    }
}
