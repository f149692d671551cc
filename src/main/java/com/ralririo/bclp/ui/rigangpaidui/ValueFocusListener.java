/*
 * When the amount input loses focus, its text is rewritten through formatThreeDecimalsOrDefault,
 * so the field shows that helper's normalised form. Gaining focus changes nothing.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.view.View;

import com.ralririo.bclp.utils.StringUtils;

class ValueFocusListener implements View.OnFocusChangeListener {
    final RiGangSongHuoActivity activity;

    ValueFocusListener(RiGangSongHuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.binding.amountInput.setText(StringUtils.formatThreeDecimalsOrDefault(activity.binding.amountInput.getText().toString()));
        }
    }
}
