/*
 * Binds stored line-up push messages to list rows. It shows each message's text, title and date,
 * with an icon that marks it read or unread.
 */
package com.ralririo.bclp.ui.lineUp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.push.bean.PushInfo;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ImageTextBinding5;

public class LineUpMesAdapter extends BaseMultiItemAdapter {
    public LineUpMesAdapter(Context context) {
        super(context);
        // Items must report view type 13 and be PushInfo objects, or the casts in convert fail.
        registerItemLayout(13, R.layout.item_line_up_mes);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BindingViewHolder holder, MultiItem mutiItem) {
        ImageTextBinding5 binding=(ImageTextBinding5) holder.binding;
        PushInfo data=(PushInfo)mutiItem;
        binding.subtitleText.setText(data.text);
        binding.titleText.setText(data.title);
        binding.detailText.setText(data.date);
        // The read flag only picks between the read and unread icons here. Nothing in this adapter
        // changes it.
        if (data.read)
            binding.iconView.setImageResource(R.drawable.mes_read);
        else
            binding.iconView.setImageResource(R.drawable.mes_unread);
    }
}
