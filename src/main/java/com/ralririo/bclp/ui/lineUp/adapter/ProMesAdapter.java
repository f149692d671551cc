/*
 * Binds progress steps to a status timeline. It styles each row by its position: the first row is
 * the current step and the last row is a finished end point.
 */
package com.ralririo.bclp.ui.lineUp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.lineUp.bean.ProMesResult;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ItemStatusBinding2;

public class ProMesAdapter extends BaseMultiItemAdapter {
    public ProMesAdapter(Context context) {
        super(context);
        // Items must report view type 20 and be ProMes objects for the cast in convert to work.
        registerItemLayout(20, R.layout.item_pro_mes);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BindingViewHolder holder, MultiItem mutiItem) {
        ItemStatusBinding2 binding=(ItemStatusBinding2) holder.binding;
        ProMesResult.ProMes mes=(ProMesResult.ProMes)mutiItem;
        binding.priceText.setText(mes.getUpdate_desc());
        binding.dateText.setText(mes.getRec_create_time());
        // Positions are compared as if the first item sits at 1 and the last at data.size(). With
        // three steps, position 1 gets the orange current style with its subtitle hidden, 2 is a
        // green middle step, and 3 is green with its title hidden. With a single step, this branch
        // wins over the last-item branch.
        if (holder.getAdapterPosition()==1) {
            binding.subtitleText.setVisibility(View.INVISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.priceText.setTextColor(context.getResources().getColor(R.color.plain_orange));
            binding.iconView.setImageResource(R.drawable.ic_status_current);
        }else if (holder.getAdapterPosition()==data.size()){
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.INVISIBLE);
            binding.priceText.setTextColor(context.getResources().getColor(R.color.plain_green));
            binding.iconView.setImageResource(R.drawable.ic_status_finish);
        }else{
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.priceText.setTextColor(context.getResources().getColor(R.color.plain_green));
            binding.iconView.setImageResource(R.drawable.ic_status_finish);
        }
    }
}
