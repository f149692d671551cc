/*
 * Binds message rows in a multi-type list. The constructor registers one row layout under view
 * type 0, and convert hands each MessageModel to that row's generated binding.
 */
package com.ralririo.bclp.ui.message.adapter;

import android.content.Context;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.message.model.MessageModel;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ItemMessageBindingBase;

public class MessageAdapter extends BaseMultiItemAdapter {


    public MessageAdapter(Context context) {
        super(context);
        registerItemLayout(0, R.layout.item_message);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {
        // Items that are not MessageModel are left unbound. The cast on holder.binding relies on
        // view type 0 always inflating item_message.
        if (item instanceof MessageModel) {
            MessageModel model =  (MessageModel)item;
            ((ItemMessageBindingBase)holder.binding).setMessageModel(model);

        }
    }
}
