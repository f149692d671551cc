/*
 * Each callback rebuilds the whole date text from the panel's current o(), n() and k() values,
 * with the changed wheel value s in one slot, so the visible text always carries all three parts.
 * Which view receives it is decided on every call, so switching tabs between wheel moves redirects
 * later updates.
 */
package com.ralririo.bclp.utils;

import com.ralririo.bclp.ui.report.datepicker.ReportDatePicker;

/**
 * Writes into the start view when the start tab is selected, else the end view; DateRangeSubmitListener parses
 * these texts back, so their layout must stay what it reads.
 */
final class ReportDatePickListener implements cn.qqtheme.framework.picker.i.c_2 {

    final ReportDatePicker reportPanel;

    ReportDatePickListener(ReportDatePicker reportdatepicker) {
        reportPanel = reportdatepicker;
    }

    /**
     * Replaces the last part with s; the other two parts come from the panel.
     */
    @Override
    public void a(int index, String s) {
        if (!reportPanel.isStartSelected()) {
            reportPanel.getEndDateView().setText((new StringBuilder()).append(reportPanel.o()).append("\u5E74").append(reportPanel.n()).append("\u6708").append(s).append("\u65E5").toString());
            return;
        } else {
            reportPanel.getStartDateView().setText((new StringBuilder()).append(reportPanel.o()).append("\u5E74").append(reportPanel.n()).append("\u6708").append(s).append("\u65E5").toString());
            return;
        }
    }

    /**
     * Replaces the middle part with s.
     */
    @Override
    public void b(int index, String s) {
        if (!reportPanel.isStartSelected()) {
            reportPanel.getEndDateView().setText((new StringBuilder()).append(reportPanel.o()).append("\u5E74").append(s).append("\u6708").append(reportPanel.k()).append("\u65E5").toString());
            return;
        } else {
            reportPanel.getStartDateView().setText((new StringBuilder()).append(reportPanel.o()).append("\u5E74").append(s).append("\u6708").append(reportPanel.k()).append("\u65E5").toString());
            return;
        }
    }

    /**
     * Replaces the first part with s. Each part is followed by its own fixed separator character,
     * so the text is always at least three characters long and DateRangeSubmitListener never reads
     * it as unchosen.
     */
    @Override
    public void c(int index, String s) {
        if (!reportPanel.isStartSelected()) {
            reportPanel.getEndDateView().setText((new StringBuilder()).append(s).append("\u5E74").append(reportPanel.n()).append("\u6708").append(reportPanel.k()).append("\u65E5").toString());
            return;
        } else {
            reportPanel.getStartDateView().setText((new StringBuilder()).append(s).append("\u5E74").append(reportPanel.n()).append("\u6708").append(reportPanel.k()).append("\u65E5").toString());
            return;
        }
    }
}
