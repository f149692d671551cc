/*
 * Abstract data-binding base that holds one bindable bank card; BankCardDetailBinding's
 * setBankCard stores the card in mBankCard and requests a rebind that copies its fields onto text
 * views.
 */
package com.cy.ganggang.bclp.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralririo.bclp.ui.bankcard.bean.BankCardResult;

public abstract class BankCardBinding2 extends ViewDataBinding {


    // variables
    @Bindable
    protected BankCardResult.BankCard mBankCard;


    protected BankCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setBankCard(@Nullable BankCardResult.BankCard bankCard);
}
