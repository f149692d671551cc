/*
 * Search menu with five buttons, all driven by one condition supplied through setCondition. The
 * consignor, consignment number, loading number and stop buttons first clear the condition's text
 * filters. They then open NoDispatchSearchActivity with indexes 0, 1, 2 and 3 in that order. The
 * date button opens DispatchSearchConditionActivity without clearing anything. If setCondition was
 * never called, null is passed on.
 */
package com.ralririo.bclp.ui.dispatch.fragment;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.ralririo.bclp.base.BaseFragment;
import com.ralririo.bclp.ui.dispatch.DispatchSearchConditionActivity;
import com.ralririo.bclp.ui.dispatch.NoDispatchSearchActivity;
import com.ralririo.bclp.ui.dispatch.bean.SearchDispatchCondition;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.FiveLayoutsBaseBinding;

/**
 * 派单查询
 */

public class DispatchSearchFragment extends BaseFragment{
    private FiveLayoutsBaseBinding binding;
    /**
     * Owned by the caller. clearTextFields edits it in place, and the same object is handed on, so
     * the caller sees the cleared fields.
     */
    private SearchDispatchCondition condition;

    @Override
    protected int getLayoutId() {
        return R.layout.dispatch_search_fragment;
    }

    @Override
    protected void initContentView(View contentView) {
        binding = DataBindingUtil.bind(contentView);
    }

    @Override
    protected void initListener() {
        binding.consignmentnosearchbtn.setOnClickListener(this);
        binding.stopsearchbtn.setOnClickListener(this);
        binding.datesearchbtn.setOnClickListener(this);
        binding.loadingnosearchbtn.setOnClickListener(this);
        binding.consignorsearchbtn.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.consignorsearchbtn:
                clearTextFields();
                NoDispatchSearchActivity.open(activity, condition, 0);
                break;
            case R.id.stopsearchbtn:
                clearTextFields();
                NoDispatchSearchActivity.open(activity, condition, 3);
                break;
            case R.id.consignmentnosearchbtn:
                clearTextFields();
                NoDispatchSearchActivity.open(activity, condition, 1);
                break;
            case R.id.loadingnosearchbtn:
                clearTextFields();
                NoDispatchSearchActivity.open(activity, condition, 2);
                break;
            //日期选择
            case R.id.datesearchbtn:
                // Text filters are deliberately left as they are here, unlike the other four
                // buttons.
                DispatchSearchConditionActivity.open(activity, condition);
                break;
            default:
                break;
        }
    }


    @Override
    protected void initView(View view) {

    }

    /**
     * Resets only the free-text and date filters to empty strings, not null. Status, page, length,
     * loginCode and contractNo stay as they were.
     */
    private void clearTextFields() {
        if (condition != null) {
            condition.consignorName = "";
            condition.destinationName = "";
            condition.orderItemNo = "";
            condition.orderNo = "";
            condition.receiptTimeMax = "";
            condition.receiptTimeMin = "";
            condition.originName = "";
            condition.logisticsBusiNo = "";
            condition.loadingNo = "";
        }
    }

    public void setCondition(SearchDispatchCondition condition) {
        this.condition = condition;
    }
}
