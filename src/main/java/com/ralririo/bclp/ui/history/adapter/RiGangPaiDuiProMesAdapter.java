/*
 * Draws the progress messages as a status timeline, where each row shows an update description and
 * its creation time. The row's style depends on its place among adapter positions 1 through
 * data.size().
 */
package com.ralririo.bclp.ui.history.adapter;

import android.content.Context;
import android.view.View;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.lineUp.bean.ProMesResult;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ItemStatusBinding2;

public class RiGangPaiDuiProMesAdapter extends BaseMultiItemAdapter {

    public RiGangPaiDuiProMesAdapter(Context context) {
        super(context);
        registerItemLayout(20, R.layout.item_pro_mes);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {
        ItemStatusBinding2 binding = (ItemStatusBinding2) holder.binding;
        ProMesResult.ProMes result = (ProMesResult.ProMes) item;
        binding.priceText.setText(result.getUpdate_desc());
        binding.dateText.setText(result.getRec_create_time());
        // Adapter position 1 is the highlighted head: the subtitle is hidden, and it gets the main
        // color and the orange icon. With only one record that row matches here first, so it never
        // takes the tail style.
        if (holder.getAdapterPosition() == 1) {
            binding.subtitleText.setVisibility(View.INVISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.priceText.setTextColor(context.getResources().getColor(R.color.main_color));
            binding.iconView.setImageResource(R.drawable.icon_infinity_check_orange);
        } else if (holder.getAdapterPosition() == data.size()) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.INVISIBLE);
            binding.priceText.setTextColor(context.getResources().getColor(R.color.text_color999));
            binding.iconView.setImageResource(R.drawable.icon_infinity_check_gray);
        } else {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.priceText.setTextColor(context.getResources().getColor(R.color.text_color999));
            binding.iconView.setImageResource(R.drawable.icon_infinity_check_gray);
        }
    }

}
