/*
 * Binds the home-page function tiles and runs the two queue queries that their clicks can trigger.
 * Each bound tile stores its FunctionItem as the root view's tag and gets a
 * FunctionItemClickListener. That listener reads the tag back and calls the package-private query
 * methods here. LineUpCurrentCallback and RiGangCurrentCallback handle the replies.
 */
package com.ralririo.bclp.ui.main.adapter;

import android.content.Context;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.main.bean.HomePageFunctionItem;
import com.cy.ganggang.bclp.binding.FunctionItemBinding;

import java.util.HashMap;

public class MainFunctionAdapter extends BaseMultiItemAdapter {

    public MainFunctionAdapter(Context context) {
        super(context);
        registerItemLayout(0, 2131427532);
    }

    @Override public void convert(BindingViewHolder holder, MultiItem item) {
        // Items of any other type are left unbound.
        if (item instanceof HomePageFunctionItem) {
            HomePageFunctionItem pageItem = (HomePageFunctionItem) item;
            FunctionItemBinding binding = (FunctionItemBinding) holder.binding;
            binding.itemText.setText(pageItem.getFunctionItem().getName());
            binding.itemImage.setImageResource(pageItem.getFunctionItem().getResourceId());
            binding.getRoot().setTag(pageItem.getFunctionItem());
            binding.getRoot().setOnClickListener(new FunctionItemClickListener(this));
        }
    }

    /**
     * Sends the logged-in user's mobile number as driverPhone, and LineUpCurrentCallback handles
     * the reply.
     */
    final void queryLineUpCurrent() {
        HashMap<String, String> params = new HashMap<>();
        params.put("driverPhone", UserSession.getInstance().getUser().getMobile());
        RequestApi.getUserInfoByPhone(context, params,
                new LineUpCurrentCallback(MainFunctionAdapter.this, context, new GsonParser()));
    }

    /**
     * Sends the same driverPhone as above plus a fixed companyId constant to getEntryTaskByUser,
     * and RiGangCurrentCallback handles the reply.
     */
    final void queryRiGangCurrent() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("driverPhone", UserSession.getInstance().getUser().getMobile());
        params.put("companyId", "C000001000");
        RequestApi.getEntryTaskByUser(context, params,
                new RiGangCurrentCallback(MainFunctionAdapter.this, context, new GsonParser()));
    }

}
