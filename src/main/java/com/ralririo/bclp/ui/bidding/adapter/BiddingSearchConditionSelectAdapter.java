/*
 * Binds search-condition rows that toggle between a selected and an unselected form. Each row
 * shows the item's name in two layouts, the left one visible when item.select is true and the
 * right one otherwise. Taps go to the two listener classes, which flip the flag and the visibility
 * on the same binding directly rather than asking the adapter to rebind.
 */
package com.ralririo.bclp.ui.bidding.adapter;

import android.content.Context;
import android.view.View;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.bidding.bean.BiddingSearchConditionSelectItem;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.BiddingSearchItemBinding;

public class BiddingSearchConditionSelectAdapter extends BaseMultiItemAdapter {

    public BiddingSearchConditionSelectAdapter(Context context) {
        super(context);
        registerItemLayout(0, R.layout.bidding_search_condition_select_item);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem data) {
        if (data instanceof BiddingSearchConditionSelectItem) {
            BiddingSearchConditionSelectItem item = (BiddingSearchConditionSelectItem) data;
            BiddingSearchItemBinding binding = (BiddingSearchItemBinding) holder.binding;
            binding.leftText.setText(item.name);
            binding.rightText.setText(item.name);
            if (item.select) {
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.rightLayout.setVisibility(View.GONE);
            } else {
                binding.leftLayout.setVisibility(View.GONE);
                binding.rightLayout.setVisibility(View.VISIBLE);
            }
            // New listeners are made on every bind so a recycled row changes the item it now
            // shows.
            binding.leftLayout.setOnClickListener(new SearchConditionDeselectListener(this, item, binding));
            binding.rightLayout.setOnClickListener(new SearchConditionSelectListener(this, item, binding));
        }
    }
}
