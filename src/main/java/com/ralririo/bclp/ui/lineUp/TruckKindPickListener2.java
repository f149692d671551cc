/*
 * Handles a pick from the truck-kind picker. It stores the name and code of the entry at the
 * picked index of activity.truckKinds in the request and shows the name on the plane view.
 */
package com.ralririo.bclp.ui.lineUp;

import cn.qqtheme.framework.picker.OptionPicker;

class TruckKindPickListener2 extends OptionPicker.OnOptionPickListener{
    final PickUpActivity activity;

    TruckKindPickListener2(PickUpActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onOptionPicked(int index, String item) {
        activity.request.truckKindName = activity.truckKinds.get(index).getItem_cname();
        activity.request.truckKind = activity.truckKinds.get(index).getItem_code();
        activity.binding.tvPlane.setText(activity.truckKinds.get(index).getItem_cname());
    }
}
