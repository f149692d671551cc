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
        // Taps on disabled types are ignored, leaving the selection and carTypeValue unchanged.
        if (!((CarTypeInfo) activity.carTypes.get(position)).isEnable())
            return;
        // Position 4 hides the plate letter field; every other position shows it.
        if (position == 4) {
            activity.binding.tvPlateLetter.setVisibility(View.GONE);
        } else {
            activity.binding.tvPlateLetter.setVisibility(View.VISIBLE);
        }

        // carTypeValue updates even when the tap deselects the type.
        activity.carTypeValue = ((CarTypeInfo) activity.carTypes.get(position)).getValue();
        if (((CarTypeInfo) activity.carTypes.get(position)).isSelected()) {
            ((CarTypeInfo) activity.carTypes.get(position)).setSelected(false);
        } else {
            // All others are cleared first, so at most one type is selected at a time.
            for (Object carTypeInfo :
                    activity.carTypes) {
                ((CarTypeInfo) carTypeInfo).setSelected(false);
            }
            ((CarTypeInfo) activity.carTypes.get(position)).setSelected(true);
        }
        activity.carTypeAdapter.setData(activity.carTypes);

        activity.setEtCarNumLength();
    }
}
