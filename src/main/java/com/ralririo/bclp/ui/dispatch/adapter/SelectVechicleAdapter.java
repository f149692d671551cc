/*
 * Binds vehicle rows for the vehicle picker; both item kinds share view type 0 and one layout and
 * show only the vehicle number.
 */
package com.ralririo.bclp.ui.dispatch.adapter;

import android.content.Context;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuVehicleResult;
import com.ralririo.bclp.ui.dispatch.bean.Vehicle;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.SelectVehicleItemBinding;

/**
 * Lists DiaoDuVehicleResult.VehicleInfo and dispatch Vehicle items by vehicle number. Any other
 * item type is left unbound.
 */
public class SelectVechicleAdapter extends BaseMultiItemAdapter {

    public SelectVechicleAdapter(Context context) {
        super(context);

        // Only view type 0 is registered, so both vehicle kinds share this layout and the
        // SelectVehicleItemBinding cast.
        registerItemLayout(0, R.layout.dispatch_select_vechicle_recycle_item);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {

        if (item instanceof DiaoDuVehicleResult.VehicleInfo) {
            DiaoDuVehicleResult.VehicleInfo vehicle = (DiaoDuVehicleResult.VehicleInfo) item;

            SelectVehicleItemBinding binding = (SelectVehicleItemBinding) holder.binding;
            binding.vehicleNoText.setText(vehicle.getVehicleNo());
            // The click listener sits on the number text view, not on a row layout, and is rebuilt
            // on each bind for the item shown.
            binding.vehicleNoText.setOnClickListener(new VehicleClickListener(this, vehicle));
        } else if (item instanceof Vehicle) {
            Vehicle vehicle = (Vehicle) item;
            SelectVehicleItemBinding binding = (SelectVehicleItemBinding) holder.binding;
            binding.vehicleNoText.setText(vehicle.getVehicleNo());
            // VehicleClickListener is given either item kind here, so its constructor accepts both
            // a VehicleInfo and a dispatch Vehicle.
            binding.vehicleNoText.setOnClickListener(new VehicleClickListener(this, vehicle));
        }
    }
}
