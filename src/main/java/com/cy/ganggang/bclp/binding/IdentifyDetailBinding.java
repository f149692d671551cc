/*
 * Holds the views of a company certification detail and the IdentifyDetial.DataBean they show.
 * IdentifyHaveCertificateDetailFragBinding supplies the views by tag and implements setDataBean.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralririo.bclp.ui.identify.bean.IdentifyDetial;

/**
 * Base of the certified company detail: status, remark, photo and company texts of one DataBean.
 * Each view is set once by the constructor.
 */
public abstract class IdentifyDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final TextView companyText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final Button submitButton;
    /**
     * Set only through setDataBean in the shown subclass, which also ORs bit 0x1 into its dirty
     * flags.
     */
    @Bindable
    protected IdentifyDetial.DataBean mDataBean;

    /**
     * Arguments come from tags binding_1 to binding_6 in this order, ending with the submit
     * Button.
     */
    protected IdentifyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText, TextView remarkText, ImageView photoImage, TextView companyText, TextView addressText, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.photoImage = photoImage;
        this.companyText = companyText;
        this.addressText = addressText;
        this.submitButton = submitButton;
    }

    /**
     * Null is accepted and stored unchanged.
     */
    public abstract void setDataBean(@Nullable IdentifyDetial.DataBean dataBean);
}
