/*
 * Binds the home index list, which has two registered view types. Binding a HeaderBean wires four
 * header tiles to their own click listeners and fills a nested four-column grid of ModuleItems.
 * Taps on a grid item pass through ModuleItemClickListener to the OnModuleClickListener set on
 * this adapter.
 */
package com.ralririo.bclp.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BaseRecyclerAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.main.bean.BiddingItem;
import com.ralririo.bclp.ui.main.bean.HeaderBean;
import com.ralririo.bclp.ui.main.bean.ModuleItem;
import com.cy.ganggang.bclp.binding.LinearRecyclerBinding;

public class IndexAdapter extends BaseMultiItemAdapter {

    /**
     * ModuleItemClickListener reads this at click time and skips the call when it is null, so it
     * may be set after binding.
     */
    OnModuleClickListener moduleClickListener;

    public IndexAdapter(Context context) {
        super(context);
        registerItemLayout(0, 2131427521);
        registerItemLayout(1, 2131427518);
    }

    @Override public void convert(BindingViewHolder holder, MultiItem item) {
        if (item instanceof HeaderBean) {
            HeaderBean bean = (HeaderBean) item;
            LinearRecyclerBinding binding = (LinearRecyclerBinding) holder.binding;
            binding.layoutFour.setOnClickListener(new QrCodeClickListener(this));
            binding.layoutThree.setOnClickListener(new ScannerClickListener(this));
            binding.layoutTwo.setOnClickListener(new WaybillLoadingClickListener(this));
            binding.layoutOne.setOnClickListener(new WeexPageClickListener(this));

            // A new nested adapter and a new set of click listeners are built every time the
            // header is bound.
            BaseRecyclerAdapter adapter = new ModuleAdapter(context);
            adapter.setData(bean.getModuleItems());
            binding.recyclerView.setAdapter(adapter);
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            binding.recyclerView.setLayoutManager(manager);
            // Nested scrolling is turned off, so the grid does not take part in nested scrolling
            // inside the outer list.
            binding.recyclerView.setNestedScrollingEnabled(false);
            adapter.setItemClickListener(new ModuleItemClickListener(this, bean));
        } else if (item instanceof BiddingItem) {
        }
    }


    public void setModuleClickListener(OnModuleClickListener moduleClickListener) {
        this.moduleClickListener = moduleClickListener;
    }

    public interface OnModuleClickListener {
        void onModuleSelected(ModuleItem item);
    }

}
