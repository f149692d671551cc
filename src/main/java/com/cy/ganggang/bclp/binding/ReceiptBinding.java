package com.cy.ganggang.bclp.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the receipt block of a waybill: the receipt list. Each view is set once by the
 * constructor.
 */
public abstract class ReceiptBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView receiptList;

    protected ReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView receiptList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receiptList = receiptList;
    }
}
