/*
 * Recomputes the remaining labels on each change to the weight field through refreshRemaining in
 * onTextChanged. Since refreshRemaining reads both fields, the count label is refreshed too.
 */
package com.ralririo.bclp.ui.diaodu.dialog;

import android.text.Editable;
import android.text.TextWatcher;

class WeightWatcher implements TextWatcher {
    final AssignDialog owner;

    WeightWatcher(AssignDialog owner) {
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
