/*
 * Renders the function entries of the "mine" page and performs logout. Each row shows its entry's
 * name and icon, stores the entry bean as the root view's tag, and sends clicks to a
 * MineFunctionClickListener built around this adapter. logout shows a loading dialog, sends the
 * logout request with the session user's company and user ids, and hands the reply to
 * LogoutCallback.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.app.Dialog;
import android.content.Context;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.my.bean.MineFunctionItem;
import com.ralririo.bclp.utils.DialogUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.MineFunctionItemBinding;

import java.util.HashMap;

public class MineFunctionAdapter extends BaseMultiItemAdapter {
    Dialog dialog;

    public MineFunctionAdapter(Context context) {
        super(context);
        registerItemLayout(0, R.layout.mine_function_item);
    }

    public void logout() {
        // The loading dialog is shown before the request is built and sent.
        DialogUtil.showLoading(this.context, "正在退出...");
        HashMap<String, String> map = new HashMap<>();
        map.put("id", "");
        map.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        map.put("requestCompanyType", UserSession.getInstance().getUser().getCompanyType());
        map.put("requestUserId", UserSession.getInstance().getUser().getId());
        RequestApi.loginOut(this.context, map, new LogoutCallback(this, this.context, new GsonParser()));
    }

    @Override
    public void convert(BindingViewHolder vh, MultiItem item) {
        if (item instanceof MineFunctionItem) {
            MineFunctionItem minefunctionItem = (MineFunctionItem) item;
            MineFunctionItemBinding binding = (MineFunctionItemBinding) vh.binding;
            binding.nameText.setText(minefunctionItem.getFunctionItemBean().getName());
            binding.iconImage.setImageResource(minefunctionItem.getFunctionItemBean().getResourceId());
            // The click listener is built with only the adapter, so this tag is what carries the
            // row's entry to it.
            binding.getRoot().setTag(minefunctionItem.getFunctionItemBean());
            binding.getRoot().setOnClickListener(new MineFunctionClickListener(this));
        }
    }
}
