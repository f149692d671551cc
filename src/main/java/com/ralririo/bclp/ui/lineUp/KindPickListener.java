/*
 * Handles a pick from the goods-kind option picker. It copies the chosen entry of the activity's
 * kindNames list into the pending request and shows its name on screen.
 */
package com.ralririo.bclp.ui.lineUp;

import cn.qqtheme.framework.picker.OptionPicker;

class KindPickListener extends OptionPicker.OnOptionPickListener{
    final PickUpActivity activity;

    KindPickListener(PickUpActivity activity1) {
        activity = activity1;
    }

    /**
     * The picker index must be a valid position in activity.kindNames, or get(index) throws. The
     * same entry's name and code fill both the kind fields and the material fields, so the
     * material always matches the chosen kind.
     */
    @Override
    public void onOptionPicked(int index, String item) {
        activity.request.kindName = activity.kindNames.get(index).getItem_cname();
        activity.request.kindCode = activity.kindNames.get(index).getItem_code();
        activity.binding.tvGoodsKind.setText(activity.kindNames.get(index).getItem_cname());
        activity.request.matName = activity.kindNames.get(index).getItem_cname();
        activity.request.matCode = activity.kindNames.get(index).getItem_code();
    }
}
