/*
 * Lists drivers in the item_driver layout with one line per row showing the name and mobile number
 * separated by spaces.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.content.Context;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult.DriverInfo;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.TextTripleBinding;

public class DriverAdapter extends BaseMultiItemAdapter {
    public DriverAdapter(Context context) {
        super(context);
        registerItemLayout(0, R.layout.item_driver);
    }

    @Override
    public void convert(BindingViewHolder vh, MultiItem item) {
        if (item instanceof DriverInfo) {
            TextTripleBinding binding = (TextTripleBinding) vh.binding;
            DriverInfo driverInfo = (DriverInfo) item;
            // Only firstText is set; the layout's other two text views are never changed here.
            binding.firstText.setText(driverInfo.getName() + "        " + driverInfo.getMobile());
        }
    }
}
