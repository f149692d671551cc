/*
 * Binds each history menu entry to a row that shows its name and icon. The entry is stored as the
 * row's tag so HistoryMainClickListener can read it back on a tap and choose what to open.
 */
package com.ralririo.bclp.ui.history.adapter;

import android.content.Context;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.history.bean.HistoryAdapterItem;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.HistoryMainItemBinding;

public class HistoryMainAdapter extends BaseMultiItemAdapter {

    public HistoryMainAdapter(Context context) {
        super(context);
        registerItemLayout(0, R.layout.history_main_item);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {
        // Items of any other type are skipped and their rows are left unbound.
        if (item instanceof HistoryAdapterItem) {
            HistoryAdapterItem historyAdapterItem = (HistoryAdapterItem) item;
            HistoryMainItemBinding binding = (HistoryMainItemBinding) holder.binding;
            binding.titleText.setText(historyAdapterItem.getMainItem().getName());
            binding.iconView.setImageResource(historyAdapterItem.getMainItem().getResourceId());
            // The tag must be the HistoryMainItem itself, because the click listener casts
            // getTag() straight to that enum and switches on it.
            binding.getRoot().setTag(historyAdapterItem.getMainItem());
            // A new listener is attached on every bind. It keeps only the adapter and uses it as
            // the context for dialogs and for opening pages.
            binding.getRoot().setOnClickListener(new HistoryMainClickListener(this));
        }
    }

}
