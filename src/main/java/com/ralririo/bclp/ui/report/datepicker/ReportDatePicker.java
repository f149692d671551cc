/*
 * Date-range picker that extends i and overrides g and h to supply its own button view and header
 * view, while f just defers to super. The button view routes cancel and confirm to
 * CancelClickListener and ConfirmClickListener. The header has a start tab and an end tab whose
 * listeners swap the highlight and keep startSelected in step. The header's two date TextViews are
 * kept so callers can reach them through the getters.
 */
package com.ralririo.bclp.ui.report.datepicker;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.picker.i;

import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.DateRangePickerBinding;

/**
 * 自定义头部和底部按钮的日期区间选择器
 */
public class ReportDatePicker extends i {
    private TextView startDateView;
    private TextView endDateView;
    /**
     * Shared with both tab listeners, and each listener acts only when a click would change it. It
     * starts false, so the first click on the end tab does nothing while the first click on the
     * start tab recolours.
     */
    boolean startSelected;
    /**
     * Used to inflate views and, in the tab listeners, to read colour resources.
     */
    Activity activity;

    public ReportDatePicker(Activity context) {
        super(context);
        this.activity = context;
    }

    @NonNull
    @Override
    protected View f() {
        return super.f();
    }

    @Nullable
    @Override
    protected View g() {
        // Inflated without a parent; its cancel and confirm buttons are wired to this picker.
        View view = View.inflate(activity, R.layout.btn_confirm, null);
        view.findViewById(R.id.cancelBtn).setOnClickListener(new CancelClickListener(ReportDatePicker.this));
        view.findViewById(R.id.confirmBtn).setOnClickListener(new ConfirmClickListener(ReportDatePicker.this));
        return view;
    }

    @Nullable
    @Override
    protected View h() {
        View view = View.inflate(activity, R.layout.data_start_to_end_header_view, null);
        DateRangePickerBinding binding = DataBindingUtil.bind(view);
        // The date views are assigned only here, so both getters return null until h() has run.
        startDateView = binding.firstTabDate;
        endDateView = binding.secondTabDate;
        binding.secondTab.setOnClickListener(new EndTabClickListener(ReportDatePicker.this, binding));
        binding.firstTab.setOnClickListener(new StartTabClickListener(ReportDatePicker.this, binding));
        return view;
    }

    public TextView getEndDateView() {
        return endDateView;
    }

    public TextView getStartDateView() {
        return startDateView;
    }

    public boolean isStartSelected() {
        return startSelected;
    }
}
