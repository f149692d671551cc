/*
 * Base binding for a grab detail layout. It holds five TextView handles, set once by the concrete
 * subclass, and a bindable GradDetailInfo model that enters only through the abstract
 * setDetailInfo.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.ui.grab.bean.GrabDetailResult;

public abstract class GrabDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @Bindable
    protected GrabDetailResult.GradDetailInfo detailInfo;

    protected GrabDetailBindingBase(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * Takes null; what the views show then depends on the subclass.
     */
    public abstract void setDetailInfo(@Nullable GrabDetailResult.GradDetailInfo detailInfo);
}
