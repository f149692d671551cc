/*
 * Picker callback that copies the selected string into the TextView; the index is ignored, so the
 * view shows the item's text, not its position.
 */
package com.ralririo.bclp.utils;

import android.widget.TextView;

final class TextViewPickerListener extends cn.qqtheme.framework.picker.q.a_2 {

    final TextView textView;

    TextViewPickerListener(TextView textview) {
        super();
        textView = textview;
    }

    @Override
    public void b(int index, String s) {
        textView.setText(s);
    }
}
