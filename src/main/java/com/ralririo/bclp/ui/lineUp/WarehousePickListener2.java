/*
 * Handles a pick from the warehouse picker. It takes the entry at the picked index of
 * activity.pickWareHouses, stores its name and code in the request, and shows the name in the
 * inventory field.
 */
package com.ralririo.bclp.ui.lineUp;

import cn.qqtheme.framework.picker.OptionPicker;

class WarehousePickListener2 extends OptionPicker.OnOptionPickListener{
    final PickUpActivity activity;

    WarehousePickListener2(PickUpActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onOptionPicked(int index, String item) {
        activity.request.warehouseName = activity.pickWareHouses.get(index).getWarehouse_name();
        activity.request.warehouseCode = activity.pickWareHouses.get(index).getWarehouse_code();
        activity.binding.tvInventoryThere.setText(activity.pickWareHouses.get(index).getWarehouse_name());
    }
}
