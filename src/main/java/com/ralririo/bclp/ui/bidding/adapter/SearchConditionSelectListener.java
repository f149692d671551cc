/*
 * Handles a tap on an unselected condition's right layout: it sets item.select and shows the left
 * layout in place, the mirror of the deselect listener.
 */
package com.ralririo.bclp.ui.bidding.adapter;

import android.view.View;

import com.ralririo.bclp.ui.bidding.bean.BiddingSearchConditionSelectItem;
import com.cy.ganggang.bclp.binding.BiddingSearchItemBinding;

class SearchConditionSelectListener implements View.OnClickListener {
    final BiddingSearchConditionSelectAdapter adapter;
    final BiddingSearchConditionSelectItem item;
    final BiddingSearchItemBinding binding;

    SearchConditionSelectListener(BiddingSearchConditionSelectAdapter adapter, BiddingSearchConditionSelectItem item, BiddingSearchItemBinding binding) {
        this.adapter = adapter;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // Setting the flag keeps a later rebind showing the selected form.
        item.select = true;
        binding.leftLayout.setVisibility(View.VISIBLE);
        binding.rightLayout.setVisibility(View.GONE);
    }
}
