/*
 * Recomputes the net weight on the input screen each time the gross-weight field changes;
 * TareWeightWatcher does the same for tare.
 */
package com.ralririo.bclp.ui.qrcode;

import android.text.Editable;
import android.text.TextWatcher;

class GrossWeightWatcher implements TextWatcher {

    final QrCodeInputActivity activity;

    GrossWeightWatcher(QrCodeInputActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the raw text along, but fillNetWeight reads both fields again itself.
        activity.fillNetWeight(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
