/*
 * Shows tenders as a flat list. setData places each tender's aggregated rows right after it, and
 * convert binds both kinds of row. convert finds a row's tender by scanning the current data, so
 * it relies on the order that setData builds.
 */
package com.ralririo.bclp.ui.toubiao.adapter;

import android.app.Activity;
import android.graphics.Color;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoResult.TouBiao.TouBiaoInfo;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoResult.TouBiao.TouBiaoInfo.AggregateModelListBean;
import com.ralririo.bclp.utils.TimeUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.AbstractImageTextsBinding;
import com.cy.ganggang.bclp.binding.RecyclerTextsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Tender list: each tender (type 0) is followed by its aggregated rows (type 1). A tap on either
 * opens that tender's detail page.
 */
public class TouBiaoListAdapter extends BaseMultiItemAdapter {

    /**
     * The activity that detail pages are launched from.
     */
    final Activity activity;

    public TouBiaoListAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
        // Type 0 is the tender layout and type 1 is the aggregated-row layout.
        registerItemLayout(0, R.layout.tou_biao_list_item);
        registerItemLayout(1, R.layout.tou_biao_list_item_item);
    }

    /**
     * Lays each tender's aggregated rows out right after it. null still means the error state.
     */
    @Override
    public void setData(List data) {
        List rows = null;
        if (data != null) {
            // A new list is built so the caller's list is not changed. For example, [T1 with rows
            // a and b, T2 with a null list] becomes [T1, a, b, T2].
            rows = new ArrayList();
            for (Object item : data) {
                rows.add(item);
                if (item instanceof TouBiaoInfo && ((TouBiaoInfo) item).getAggregateModelList() != null) {
                    rows.addAll(((TouBiaoInfo) item).getAggregateModelList());
                }
            }
        }
        super.setData(rows);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {
        if (item instanceof TouBiaoInfo) {
            TouBiaoInfo info = (TouBiaoInfo) item;
            RecyclerTextsBinding binding = (RecyclerTextsBinding) holder.binding;
            holder.itemView.setOnClickListener(new TouBiaoItemClickListener(this, info));
            binding.tenderNoText.setText(info.getTenderNo());
            binding.publishTimeText.setText(info.getPublishTime());
            // A countdown of zero or less leaves the field empty.
            binding.countdownText.setText(info.countDownTime > 0 ? TimeUtils.formatDuration(info.countDownTime) : "");
            binding.statusText.setText(info.getStatusName());
            // getStatusColor must return a string that Color.parseColor accepts, such as
            // "#FF0000", or parseColor throws IllegalArgumentException.
            binding.statusText.setTextColor(Color.parseColor(info.getStatusColor()));
        } else if (item instanceof AggregateModelListBean) {
            AggregateModelListBean model = (AggregateModelListBean) item;
            AbstractImageTextsBinding binding = (AbstractImageTextsBinding) holder.binding;
            // The tender this row belongs to is the nearest one above it.
            TouBiaoInfo owner = null;
            // The scan compares rows by identity, and each binding costs time in proportion to the
            // row's position. For example, binding c in [T1, a, b, T2, c] sets the owner to T2.
            for (Object row : data) {
                if (row == item) {
                    break;
                }
                if (row instanceof TouBiaoInfo) {
                    owner = (TouBiaoInfo) row;
                }
            }
            // Tapping a row opens the same page as tapping its tender.
            holder.itemView.setOnClickListener(new TouBiaoItemClickListener(this, owner));
            binding.secondText.setText(model.getFlowStart());
            binding.firstText.setText(model.getFlowEnd());
            binding.thirdText.setText(model.getProductName());
            binding.fourthText.setText(model.getIssueTypeName());
            binding.fifthText.setText(model.getLoadStandardName());
            binding.sixthText.setText(model.getRefCapacity());
            // The execution period is shown as start "至" end.
            binding.seventhText.setText(model.getExecutionTimeStart() + "至" + model.getExecutionTimeEnd());
            binding.eighthText.setText(model.getPriceKey());
            binding.ninthText.setText(model.getPriceValue());
            binding.iconImage.setImageResource(model.getLoadStandardPic());
        }
    }
}
