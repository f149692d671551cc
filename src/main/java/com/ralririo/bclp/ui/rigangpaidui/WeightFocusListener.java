/*
 * When the address input loses focus, its text is rewritten through formatThreeDecimalsOrDefault,
 * so the field shows that helper's normalised form. Gaining focus changes nothing.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.view.View;

import com.ralririo.bclp.utils.StringUtils;

class WeightFocusListener implements View.OnFocusChangeListener {
    final RiGangSongHuoActivity activity;

    WeightFocusListener(RiGangSongHuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.binding.addressInput.setText(StringUtils.formatThreeDecimalsOrDefault(activity.binding.addressInput.getText().toString()));
        }
    }
}
