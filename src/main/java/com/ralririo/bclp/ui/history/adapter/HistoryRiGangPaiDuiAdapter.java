/*
 * Fills each queue history row from a RiGangCurrent record, copying its fields into the row's text
 * views. It attaches two listeners that carry the record: one opens the progress message page for
 * its task id, the other opens the truck track page.
 */
package com.ralririo.bclp.ui.history.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangCurrentResult;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.HistoryLineUpItemBinding;

public class HistoryRiGangPaiDuiAdapter extends BaseMultiItemAdapter {

    public HistoryRiGangPaiDuiAdapter(Context context) {
        super(context);
        registerItemLayout(30, R.layout.history_line_up_item);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {
        HistoryLineUpItemBinding binding = (HistoryLineUpItemBinding) holder.binding;
        // Each item is cast to RiGangCurrent without a check, so this adapter must only be given
        // that type.
        RiGangCurrentResult.RiGangCurrent result = (RiGangCurrentResult.RiGangCurrent) item;
        binding.dealIdText.setText("业务号：" + result.getDealId());
        binding.driverNameText.setText(result.getDiverName());
        binding.driverPhoneText.setText(result.getDriverPhone());
        binding.statusText.setText(result.getStatusName());
        // Appends the tonne unit, so 32.5 is shown as "32.5(吨)".
        binding.netWeightText.setText(result.getNetWeight() + "(吨)");
        binding.truckNoText.setText(result.getTruckNo());
        // The kind label uses the first non-empty value among sub-kind name, material name and
        // kind name; TextUtils.isEmpty treats null and "" alike. For example, an empty sub-kind
        // and a material of "coil" show "coil".
        if (!TextUtils.isEmpty(result.getSubKindName())) {
            binding.kindText.setText(result.getSubKindName());
        } else if (!TextUtils.isEmpty(result.getMatName())) {
            binding.kindText.setText(result.getMatName());
        } else {
            binding.kindText.setText(result.getKindName());
        }

        binding.detailButton.setOnClickListener(new RiGangPaiDuiProMesClickListener(this, result));
        binding.trackButton.setOnClickListener(new TrackLineUpClickListener(this, result));
    }

}
