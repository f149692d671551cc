/*
 * Exposes three TextViews as public final fields that a subclass supplies once through the
 * protected constructor. The constructor forwards the binding component, root and localFieldCount
 * to ViewDataBinding. RelativeThreeTextBinding passes its slots 1, 2 and 3 in that order.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class ThreeTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    protected ThreeTextBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
