/*
 * Watches the material-code field of RiGangSongHuoActivity and starts a deal lookup once the text
 * is exactly eight characters long. Any other length resets the dependent fields and the hint to
 * the plain kind state.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class MaterialCodeWatcher implements TextWatcher {

    final RiGangSongHuoActivity activity;

    MaterialCodeWatcher(RiGangSongHuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Exact length test: typing the eighth character calls checkDealNo, and deleting back to
        // seven resets the screen, so each edit that lands on eight starts a new lookup.
        if (s.length() == 8) {
            activity.checkDealNo(s.toString());
        } else {
            activity.binding.photoImage.setVisibility(View.INVISIBLE);
            activity.binding.tagText.setOnClickListener(null);
            activity.binding.dateText.setText("");
            activity.binding.tagText.setText("");
            activity.binding.typeText.setText("");
            activity.binding.weightText.setText("");
            activity.binding.thirdRow.setVisibility(View.GONE);
            activity.binding.noteText.setText("品种");
            activity.binding.tagText.setHint("请选择品种");
        }
    }
}
