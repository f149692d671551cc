/*
 * Abstract binding for a list item with one check box and a bindable SegmentModel; subclasses must
 * implement setSegment to store the model and refresh the views.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import com.ralririo.bclp.ui.my.bean.followcompany.SegmentModel;

public abstract class SegmentItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CheckBox checkBox;
    @Bindable
    protected SegmentModel segment;

    public abstract void setSegment(@Nullable SegmentModel segment);

    protected SegmentItemBinding(Object bindingComponent, View root, int localFieldCount
        , CheckBox checkBox
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }
}
