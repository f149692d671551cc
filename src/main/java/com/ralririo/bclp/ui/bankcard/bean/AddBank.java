/*
 * A list item that reports view type 1, the add-card row in BankCardListAdapter.
 */
package com.ralririo.bclp.ui.bankcard.bean;

import com.ralririo.bclp.base.MultiItem;

public class AddBank extends MultiItem{

    @Override
    public int getItemViewType() {
        return 1;
    }
}
