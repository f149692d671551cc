/*
 * Used by MotocadeItemBinding, which attaches one instance to its check box. Each change copies
 * isChecked() into the bound MotocadeModel.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.InverseBindingListener;

import com.ralririo.bclp.ui.my.bean.MotocadeModel;

// Writes the check box state back to the bound model.
class MotocadeCheckListener implements InverseBindingListener {
    final MotocadeItemBinding binding;

    MotocadeCheckListener(MotocadeItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean value = binding.checkBox.isChecked();
        MotocadeModel model = binding.model;
        // A toggle made while no model is bound is dropped.
        if (model != null) {
            model.setChecked(value);
        }
    }
}
