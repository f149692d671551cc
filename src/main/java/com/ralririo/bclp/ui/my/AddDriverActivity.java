/*
 * Searches drivers by name and adds a chosen one to the user's company. The search box's
 * editor-action listener and the row click listener both receive this activity, which offers them
 * searchDrivers and loadDrivers. Each of these shows a loading dialog, builds a parameter map from
 * the session user and leaves the reply to its callback class. The drivers list is handed to the
 * adapter in initData.
 */
package com.ralririo.bclp.ui.my;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult;
import com.ralririo.bclp.ui.my.adapter.DriverAdapter;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ListSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddDriverActivity extends BaseTitleActivity {

    List<DiaoDuDriverResult.DriverInfo> drivers = new ArrayList<>();

    ListSearchBinding binding;

    DriverAdapter driverAdapter;

    /**
     * Closes the soft keyboard for the window the given view belongs to; flag 0 sets no extra hide
     * condition.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm =(InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_add_driver;
    }

    @Override
    protected void initData() {
        binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(activityContext));
        driverAdapter = new DriverAdapter(AddDriverActivity.this);
        // Load-more and pull-to-refresh are both off, so scrolling this list sends no paging
        // request.
        binding.recyclerView.setLoadingMoreEnabled(false);
        binding.recyclerView.setPullRefreshEnabled(false);
        driverAdapter.setData(drivers);
        binding.recyclerView.setAdapter(driverAdapter);
    }

    @Override
    protected void initListener() {
        // Needs driverAdapter to exist, so initData must have run before this.
        driverAdapter.setItemClickListener2(new DriverAddClickListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("\u65b0\u589e\u53f8\u673a");
        getLeftTextView().setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on each resume, replacing the earlier listener with a new one.
        binding.searchEdit.setOnEditorActionListener(new DriverSearchActionListener(this));
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    private String TAG = AddDriverActivity.class.getSimpleName();
    Dialog loadingDialog;

    final void searchDrivers(String name) {
        DialogUtil.showLoading(activityContext, "\u6b63\u5728\u641c\u7d22\u4e2d...");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        paramsMap.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        paramsMap.put("requestCompanyType", UserSession.getInstance().getUser().getCompanyType());
        // The session user id is sent twice, as requestUserId and as userId, together with the
        // typed name.
        paramsMap.put("userId", UserSession.getInstance().getUser().getUserId());
        paramsMap.put("name", name);
        RequestApi.getDriverByMobileAndName(activityContext, paramsMap, new DriverSearchCallback(this, activityContext, new GsonParser()));
    }

    final void loadDrivers(String id) {
        DialogUtil.showLoading(activityContext, "\u52a0\u8f7d\u4e2d");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("companyId", UserSession.getInstance().getUser().getCompanyId());
        // Here userId is the id passed in, not the session user's; companyId still comes from the
        // session.
        paramsMap.put("userId", id);
        RequestApi.addDriver(activityContext, paramsMap, new AddDriverCallback2(this, activityContext, new GsonParser()));
    }
}
