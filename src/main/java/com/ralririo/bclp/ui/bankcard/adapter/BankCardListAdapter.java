/*
 * Binds the bank-card list rows by view type. Type 0 rows use the card layout, and their data
 * binding receives the BankCard item. Type 1 rows use the add-card layout, which convert leaves
 * unbound.
 */
package com.ralririo.bclp.ui.bankcard.adapter;

import android.content.Context;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.bankcard.bean.BankCardResult;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.BankCardBinding2;

public class BankCardListAdapter extends BaseMultiItemAdapter {

    public BankCardListAdapter(Context mContext) {
        super(mContext);

        registerItemLayout(0, R.layout.bank_card_item_module);
        registerItemLayout(1, R.layout.bank_card_add_module);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem mts) {
        switch (mts.getItemViewType()){
            case 0:
                // Only BankCard items are cast and bound, so a type-0 item of any other class is
                // left unbound.
                if(mts instanceof BankCardResult.BankCard){
                    BankCardResult.BankCard bankCard = (BankCardResult.BankCard) mts;
                    BankCardBinding2 binding = (BankCardBinding2) holder.binding;
                    binding.setBankCard(bankCard);
                }
                break;
        }
    }

}
