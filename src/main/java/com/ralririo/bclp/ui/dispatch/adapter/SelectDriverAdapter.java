/*
 * Shows one row per driver with a name and a phone. It handles two item shapes: a dispatch Driver
 * uses company name and company phone, and DiaoDuDriverResult.DriverInfo uses name and mobile.
 * Each shape gets its own click listener built for the bound item. Any other item type is left
 * unbound.
 */
package com.ralririo.bclp.ui.dispatch.adapter;

import android.content.Context;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult;
import com.ralririo.bclp.ui.dispatch.bean.Driver;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.AbstractRelativeTextBinding;

public class SelectDriverAdapter extends BaseMultiItemAdapter {

    public SelectDriverAdapter(Context context) {
        super(context);

        // Only view type 0 is registered, so both driver shapes share one layout and binding
        // class.
        registerItemLayout(0, R.layout.dispatch_select_driver_recycle_item);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {

        if (item instanceof Driver) {
            Driver driver = (Driver) item;

            AbstractRelativeTextBinding binding = (AbstractRelativeTextBinding) holder.binding;
            binding.nameText.setText(driver.getCompanyName());
            binding.phoneText.setText(driver.getCompanyPhone());

            // A listener is built on each bind, so a recycled row reports the driver it currently
            // shows.
            binding.itemLayout.setOnClickListener(new DriverClickListener(this, driver));

        } else if (item instanceof DiaoDuDriverResult.DriverInfo) {
            DiaoDuDriverResult.DriverInfo driver = (DiaoDuDriverResult.DriverInfo) item;

            AbstractRelativeTextBinding binding = (AbstractRelativeTextBinding) holder.binding;
            binding.nameText.setText(driver.getName());
            binding.phoneText.setText(driver.getMobile());
            binding.itemLayout.setOnClickListener(new DriverInfoClickListener(this, driver));
        }
    }
}
