/*
 * Sends checkbox changes back into the model: onChange reads the checkbox state from its binding
 * and, when a segment is set, writes that state into it with setChecked.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.InverseBindingListener;

import com.ralririo.bclp.ui.my.bean.followcompany.SegmentModel;

class SegmentCheckedListener implements InverseBindingListener {

    final ItemSegmentBindingImpl binding;

    SegmentCheckedListener(ItemSegmentBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checkedBoolean = binding.checkBox.isChecked();
        SegmentModel segment = binding.segment;
        // This variable is true when the segment is not null. A null segment leaves the checkbox
        // change unrecorded.
        boolean segmentJavaLangObjectNull = (segment) != (null);
        if (segmentJavaLangObjectNull) {
            segment.setChecked(checkedBoolean);
        }
    }
}
