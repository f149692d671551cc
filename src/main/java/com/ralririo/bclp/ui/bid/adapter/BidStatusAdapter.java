/*
 * Shows a list of BidStatus entries as checkboxes in a RecyclerView. The adapter keeps the
 * caller's list itself, not a copy, so the row count follows whatever that list holds when
 * RecyclerView asks for it. Each row's view is inflated once and bound through data binding, then
 * refilled from the entry at its position on every bind.
 */
package com.ralririo.bclp.ui.bid.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.ui.bid.bean.BidStatus;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.CheckBoxBinding;
import com.jcodecraeer.xrecyclerview.i;

import java.util.List;

public class BidStatusAdapter extends RecyclerView.Adapter {
    List<BidStatus> statuses;
    Context context;

    public BidStatusAdapter(Context context, List<BidStatus> statuses) {
        this.statuses = statuses;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder below, so it is always a BidStatusViewHolder.
        BidStatusViewHolder viewHolder = (BidStatusViewHolder) holder;
        BidStatus displayInfo = statuses.get(position);
        // The checked state, text and click listener are all set again on each bind because
        // holders are reused across positions; a listener left over from an earlier bind would act
        // on a different BidStatus.
        viewHolder.binding.checkBox.setChecked(displayInfo.isChecked());
        viewHolder.binding.checkBox.setText(displayInfo.getName());
        viewHolder.binding.checkBox.setOnClickListener(new BidStatusClickListener(this, displayInfo));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BidStatusViewHolder(LayoutInflater.from(context).inflate(R.layout.bid_list_search_bid_status_item, null));
    }


    public class BidStatusViewHolder extends i {
        CheckBoxBinding binding;
        public BidStatusViewHolder(View itemView) {
            super(itemView);
            // Binding is done once per inflated view and kept in the holder, so binds reuse it.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
