/*
 * Selects the end-date tab of the range header. When the start tab is currently selected, it
 * clears the picker's startSelected flag and swaps the highlight: the end tab gets a white
 * background with orange label and date, and the start tab gets the login_text_color background
 * with black text. When the end tab is already selected, a click does nothing.
 * StartTabClickListener is its mirror, and the two share the startSelected flag.
 */
package com.ralririo.bclp.ui.report.datepicker;

import android.view.View;

import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.DateRangePickerBinding;

class EndTabClickListener implements View.OnClickListener {
    final DateRangePickerBinding binding;
    final ReportDatePicker picker;

    EndTabClickListener(ReportDatePicker reportDatePicker, DateRangePickerBinding dateRangePickerBinding) {
        picker = reportDatePicker;
        binding = dateRangePickerBinding;
    }

    @Override
    public void onClick(View view) {
        if (picker.startSelected) {
            picker.startSelected = false;
            binding.secondTab.setBackgroundColor(picker.activity.getResources().getColor(R.color.white));
            binding.secondTabLabel.setTextColor(picker.activity.getResources().getColor(R.color.orange_text_color));
            binding.secondTabDate.setTextColor(picker.activity.getResources().getColor(R.color.orange_text_color));
            binding.firstTab.setBackgroundColor(picker.activity.getResources().getColor(R.color.login_text_color));
            binding.firstTabLabel.setTextColor(picker.activity.getResources().getColor(R.color.common_text_color_black));
            binding.firstTabDate.setTextColor(picker.activity.getResources().getColor(R.color.common_text_color_black));
        }
    }
}
