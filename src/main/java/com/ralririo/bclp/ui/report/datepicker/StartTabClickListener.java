/*
 * Selects the start-date tab of the range header. When the end tab is currently selected, it sets
 * the picker's startSelected flag and swaps the highlight: the start tab gets a white background
 * with orange label and date, and the end tab gets the login_text_color background with black
 * text. When the start tab is already selected, a click does nothing. EndTabClickListener is its
 * mirror, and the two share the startSelected flag.
 */
package com.ralririo.bclp.ui.report.datepicker;

import android.view.View;

import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.DateRangePickerBinding;

class StartTabClickListener implements View.OnClickListener {
    final DateRangePickerBinding binding;
    final ReportDatePicker picker;

    StartTabClickListener(ReportDatePicker reportDatePicker, DateRangePickerBinding dateRangePickerBinding) {
        picker = reportDatePicker;
        binding = dateRangePickerBinding;
    }

    @Override
    public void onClick(View view) {
        if (!picker.startSelected) {
            picker.startSelected = true;
            binding.firstTab.setBackgroundColor(picker.activity.getResources().getColor(R.color.white));
            binding.firstTabLabel.setTextColor(picker.activity.getResources().getColor(R.color.orange_text_color));
            binding.firstTabDate.setTextColor(picker.activity.getResources().getColor(R.color.orange_text_color));
            binding.secondTab.setBackgroundColor(picker.activity.getResources().getColor(R.color.login_text_color));
            binding.secondTabLabel.setTextColor(picker.activity.getResources().getColor(R.color.common_text_color_black));
            binding.secondTabDate.setTextColor(picker.activity.getResources().getColor(R.color.common_text_color_black));
        }
    }
}
