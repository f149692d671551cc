/*
 * Holds three views (a CustomEditText, a FrameLayout and a TextView) as final public fields;
 * EditNoteBinding supplies them from slots 1, 3 and 2 of its mapped array.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralririo.bclp.widget.CustomEditText;

public abstract class EditTextFrameBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText editText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView textView;

    /**
     * Java requires the super call first; each view is then stored unchanged, so callers see
     * exactly what the subclass passed.
     */
    protected EditTextFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomEditText editText
        , FrameLayout frameLayout
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.textView = textView;
    }
}
