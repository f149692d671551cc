/*
 * Wraps a layout with a single TextView, exposed as a public final field set once in the
 * constructor, with no bindable data.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected SingleTextBinding2(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
