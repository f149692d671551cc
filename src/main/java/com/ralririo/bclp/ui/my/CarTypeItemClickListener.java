/*
 * Handles a tap on a vehicle-type row. Disabled rows are ignored. Otherwise the row's value
 * becomes vehicleKind, its selection is toggled, the adapter gets the list again and the plate
 * input length is reset.
 */
package com.ralririo.bclp.ui.my;

import android.view.View;

import com.ralririo.bclp.ui.my.bean.CarTypeResult.CarType.CarTypeInfo;

class CarTypeItemClickListener implements com.jcodecraeer.xrecyclerview.b.b_2 {
    final AddCarActivity activity;

    CarTypeItemClickListener(AddCarActivity addCarActivity) {
        this.activity = addCarActivity;

    }

    @Override
    public void a(int position, com.jcodecraeer.xrecyclerview.i xViewHolder) {
        if (!((CarTypeInfo) activity.carTypeList.get(position)).isEnable())
            return;
        // Row 4 hides textEndTime, the plateLetter label; every other row shows it again.
        if (position == 4) {
            activity.binding.textEndTime.setVisibility(View.GONE);
        } else {
            activity.binding.textEndTime.setVisibility(View.VISIBLE);
        }

        // This runs before the toggle, so even a tap that deselects the row leaves its value in
        // vehicleKind.
        activity.vehicleKind = ((CarTypeInfo) activity.carTypeList.get(position)).getValue();
        if (((CarTypeInfo) activity.carTypeList.get(position)).isSelected()) {
            ((CarTypeInfo) activity.carTypeList.get(position)).setSelected(false);
        } else {
            // Clearing every row before selecting this one keeps at most one row selected.
            for (Object carTypeInfo :
                    activity.carTypeList) {
                ((CarTypeInfo) carTypeInfo).setSelected(false);
            }
            ((CarTypeInfo) activity.carTypeList.get(position)).setSelected(true);
        }
        activity.carTypeAdapter.setData(activity.carTypeList);

        activity.setEtCarNumLength();
    }
}
