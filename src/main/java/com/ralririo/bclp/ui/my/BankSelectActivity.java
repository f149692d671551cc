/*
 * Lets the user pick a bank from a paged, searchable list and returns the choice to the caller.
 * page, keyword, totalPages and bankList are package-visible state shared with the text watcher,
 * the loading listener and BankListCallback, which read and change them. loadBanks requests one
 * page of 20 for a keyword. The adapter wraps bankList itself, so edits to that list show after a
 * notify.
 */
package com.ralririo.bclp.ui.my;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.my.adapter.BankListAdapter;
import com.ralririo.bclp.ui.my.bean.BankListBankBean;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.SearchListBindingBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankSelectActivity extends BaseTitleActivity {

    String TAG = BankSelectActivity.class.getSimpleName();

    SearchListBindingBase binding;

    int page = 1;

    String keyword = null;

    BankListAdapter adapter;

    List<BankListBankBean> bankList = new ArrayList<>();

    /**
     * Starts at 100 as an upper bound until the first successful reply replaces it with the
     * server's count.
     */
    int totalPages = 100;

    @Override
    protected int getContentResId() {
        return R.layout.activity_bank_select;
    }

    @Override
    protected void initData() {
        // The adapter is created in initView, so this assumes initView has already run.
        binding.recyclerView.setAdapter(adapter);
        loadBanks(page, keyword);
    }

    @Override
    protected void initListener() {
        binding.searchInput.addTextChangedListener(new BankSearchTextWatcher(this));
        binding.recyclerView.setLoadingListener(new BankSelectLoadingListener(this));
        adapter.setOnBankClickListener(new BankSelectItemClickListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("\u94f6\u884c\u9009\u62e9");
        getLeftTextView().setVisibility(View.VISIBLE);
        binding.recyclerView.setPullRefreshEnabled(true);
        binding.recyclerView.setLoadingMoreEnabled(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setRefreshProgressStyle(22);//设置刷新样式
        binding.recyclerView.setLoadingMoreProgressStyle(25);//设置加载更多样式
        adapter = new BankListAdapter(bankList);
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    /**
     * The parameters shadow the fields of the same names, so callers pass page and keyword
     * explicitly. The page goes out as text, so page 2 becomes "2", and the length is fixed at
     * "20".
     */
    final void loadBanks(int page, String keyword) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", page + "");
        paramsMap.put("length", "20");
        paramsMap.put("bankName", keyword);
        RequestApi.selectBankV2(this, paramsMap, new BankListCallback(this, activityContext, new GsonParser()));
    }
}
