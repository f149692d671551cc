/*
 * Handles a pick from the truck-class picker. It copies the code and name of the entry at the
 * picked index of activity.truckClasses into the request and shows the name in the car-type view.
 */
package com.ralririo.bclp.ui.lineUp;

import cn.qqtheme.framework.picker.OptionPicker;

class TruckClassPickListener2 extends OptionPicker.OnOptionPickListener{
    final PickUpActivity activity;

    TruckClassPickListener2(PickUpActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onOptionPicked(int index, String item) {
        activity.request.truckClass = activity.truckClasses.get(index).getItem_code();
        activity.request.truckClassName = activity.truckClasses.get(index).getItem_cname();
        activity.binding.tvCarType.setText(activity.truckClasses.get(index).getItem_cname());
    }
}
