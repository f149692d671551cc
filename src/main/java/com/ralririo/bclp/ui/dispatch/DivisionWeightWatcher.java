/*
 * Refreshes the division dialog's remaining-count and remaining-weight labels through
 * refreshLabels() on each change to the weight field. The other hooks do nothing.
 */
package com.ralririo.bclp.ui.dispatch;

import android.text.Editable;
import android.text.TextWatcher;

class DivisionWeightWatcher implements TextWatcher {
    DivisionDialog dialog;

    DivisionWeightWatcher(DivisionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dialog.refreshLabels();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
