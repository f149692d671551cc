/*
 * Binds each ModuleItem in the index header's grid to the single registered view type 1, showing
 * its icon and name. Items of other types are left unbound, and IndexAdapter wires the clicks
 * through setItemClickListener.
 */
package com.ralririo.bclp.ui.main.adapter;

import android.content.Context;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.main.bean.ModuleItem;
import com.cy.ganggang.bclp.binding.ImageTextBinding2;

public class ModuleAdapter extends BaseMultiItemAdapter {

    public ModuleAdapter(Context context) {
        super(context);
        registerItemLayout(1, 2131427523);
    }

    @Override public void convert(BindingViewHolder holder, MultiItem item) {
        if (item instanceof ModuleItem) {
            ModuleItem moduleItem = (ModuleItem) item;
            ImageTextBinding2 binding = (ImageTextBinding2) holder.binding;
            binding.itemImage.setImageResource(moduleItem.getModuleIcon());
            binding.itemText.setText(moduleItem.getModuleName());
        }
    }
}
