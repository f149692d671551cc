/*
 * Shows the company's bank cards, either for managing them or for choosing one, depending on the
 * source extra. initView builds the adapter and initListener attaches BankCardItemClickListener.
 * Each onResume calls queryData, which resets cards and requests the list through RequestApi.
 * BankCardQueryCallback then fills cards, appends the AddBank row and passes the list to the
 * adapter. The package-private cards and adapter fields are shared with these helper classes.
 */
package com.ralririo.bclp.ui.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.bankcard.adapter.BankCardListAdapter;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.RecyclerBinding3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行卡管理与选择页面
 */
public class BankCardListActivity extends BaseTitleActivity {

    public static final int SOURCE_VALUE_0 = 0;//管理银行卡
    public static final int SOURCE_VALUE_1 = 1;//选择银行卡后返回

    private RecyclerBinding3 binding;
    BankCardListAdapter adapter;
    /**
     * Raw list of cards followed by one AddBank entry. It is replaced on every queryData call and
     * read by the callback and the click listener by position.
     */
    List cards;

    /**
     * This overload always opens the page in manage mode, SOURCE_VALUE_0.
     */
    public static void open(Activity activityContext) {
        Intent intent = new Intent();
        intent.setClass(activityContext, BankCardListActivity.class);
        intent.putExtra("source", SOURCE_VALUE_0);
        ActivityUtils.startActivityWithIntent(activityContext, intent);
    }
    public static void open(Activity activityContext, int source) {
        Intent intent = new Intent();
        intent.setClass(activityContext, BankCardListActivity.class);
        intent.putExtra("source", source);
        ActivityUtils.startActivityWithIntent(activityContext, intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.bank_card_list_activity;
    }

    @Override
    protected void initData() {


    }

    /**
     * Uses the adapter built in initView, so initView must have run first. A new empty list is
     * assigned before the request, so the reply appends to a fresh list instead of doubling the
     * old one.
     */
    private void queryData() {
        adapter.showLoading();
        cards = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        params.put("companyCode", UserSession.getInstance().getUser().getCompanyId());
        RequestApi.getCompanyBanks(activityContext, params, new BankCardQueryCallback(this, activityContext, new GsonParser()));
    }

    @Override
    protected void initListener() {
        adapter.setItemClickListener2(new BankCardItemClickListener(this));
        binding.recyclerView.setLoadingMoreEnabled(false);
        binding.recyclerView.setPullRefreshEnabled(false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getLeftTextView().setVisibility(View.VISIBLE);

        // A missing source extra defaults to SOURCE_VALUE_1, the select title, while
        // open(Activity) explicitly passes SOURCE_VALUE_0.
        int source = getIntent().getIntExtra("source", SOURCE_VALUE_1);
        if (source == SOURCE_VALUE_1) {
            getTitleTextView().setText("银行卡选择");
        } else {
            getTitleTextView().setText("银行卡管理");
        }
        binding.recyclerView.setLoadingMoreEnabled(false);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);

        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new BankCardListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setRetryListener(new BankCardAdapterListener(this));

    }

    /**
     * The list is queried again on every resume, so returning from BankCardDetailActivity after an
     * add or edit shows fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        queryData();
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }
}
