/*
 * Exposes the views of a bank card form as typed fields (three editable inputs, a label beside
 * each and a confirm button) together with the card bound to them. BankCardBindingImpl finds the
 * views in the inflated layout and hands them to the constructor. It then fills the inputs from
 * the card whenever setBankCard is called.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralririo.bclp.ui.bankcard.bean.BankCardResult;
import com.ralririo.bclp.widget.CustomEditText;

public abstract class BankCardBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CustomEditText cardNameEdit;
    @NonNull
    public final CustomEditText cardNumberEdit;
    @NonNull
    public final CustomEditText bankNameEdit;
    @NonNull
    public final TextView cardNameText;
    @NonNull
    public final TextView cardNumberText;
    @NonNull
    public final TextView bankNameText;
    /**
     * Card shown in the inputs. Null is allowed and leaves them empty.
     */
    @Bindable
    protected BankCardResult.BankCard bankCard;

    /**
     * Views are assigned by position, so callers must pass them in exactly this order. The super
     * call records the root and how many observed fields to track.
     */
    protected BankCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmButton
            , CustomEditText cardNameEdit
            , CustomEditText cardNumberEdit
            , CustomEditText bankNameEdit
            , TextView cardNameText
            , TextView cardNumberText
            , TextView bankNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cardNameEdit = cardNameEdit;
        this.cardNumberEdit = cardNumberEdit;
        this.bankNameEdit = bankNameEdit;
        this.cardNameText = cardNameText;
        this.cardNumberText = cardNumberText;
        this.bankNameText = bankNameText;
    }

    public abstract void setBankCard(
        @Nullable BankCardResult.BankCard bankCard);
}
