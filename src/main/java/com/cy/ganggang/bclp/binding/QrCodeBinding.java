/*
 * Abstract binding base that exposes a title text view and a bindable QrCodeInfo;
 * QrCodeDetailBinding reads mQrCodeInfo during a rebind and writes the info's fields into text
 * views.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralririo.bclp.bean.QrCodeInfo;

public abstract class QrCodeBinding extends ViewDataBinding {


    // views
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    protected QrCodeInfo mQrCodeInfo;


    protected QrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;

    }
}
