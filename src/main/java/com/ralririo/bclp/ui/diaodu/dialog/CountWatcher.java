/*
 * Recomputes the dialog's remaining labels on each change to the count field by calling
 * refreshRemaining from onTextChanged. The other two callbacks do nothing.
 */
package com.ralririo.bclp.ui.diaodu.dialog;

import android.text.Editable;
import android.text.TextWatcher;

class CountWatcher implements TextWatcher {
    final AssignDialog owner;

    CountWatcher(AssignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.refreshRemaining();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
