/*
 * Binds line-up history entries to list rows. Each row shows the deal, driver, status, weight,
 * truck and goods kind. Its two buttons open the progress screen and the track screen for that
 * entry.
 */
package com.ralririo.bclp.ui.lineUp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.lineUp.bean.LineUpCurrentResult;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.HistoryLineUpItemBinding;

public class HistoryLineUpAdapter extends BaseMultiItemAdapter {

    public HistoryLineUpAdapter(Context context) {
        super(context);
        // View type 10 maps to the history row layout. Items given to this adapter must report
        // that type and be LineUpCurrent objects, or the casts in convert fail.
        registerItemLayout(10, R.layout.history_line_up_item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BindingViewHolder holder, MultiItem mutiItem) {
        HistoryLineUpItemBinding binding = (HistoryLineUpItemBinding) holder.binding;
        LineUpCurrentResult.LineUpCurrent current = (LineUpCurrentResult.LineUpCurrent) mutiItem;
        binding.dealIdText.setText("业务号：" + current.getDealId());
        binding.driverNameText.setText(current.getDriverName());
        binding.driverPhoneText.setText(current.getDriverPhone());
        binding.statusText.setText(current.getStatusName());
        binding.weightText.setText(current.getNetWeight() + "(吨)");
        binding.truckNoText.setText(current.getTruckNo());
        // The kind label falls back in order: sub-kind name, then material name, then kind name.
        // The first one that is not empty is shown.
        if (!TextUtils.isEmpty(current.getSubKindName())){
            binding.kindText.setText(current.getSubKindName());
        }else if (!TextUtils.isEmpty(current.getMatName())){
            binding.kindText.setText(current.getMatName());
        }else {
            binding.kindText.setText(current.getKindName());
        }

        // New listeners are made on every bind and capture the current entry, so a recycled row
        // always acts on the item it now shows. Both listeners cast the adapter's context to
        // Activity, so the adapter needs an Activity context.
        binding.progressButton.setOnClickListener(new ProMesClickListener(this, current));
        binding.trackButton.setOnClickListener(new TrackLineUpClickListener(this, current));
    }
}
