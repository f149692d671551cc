/*
 * Lists drivers for the logged-in user page by page so one can be picked. Each start resets to
 * page 1 and queries again. The recycler's loading listener and the title view's add-driver
 * listener are attached in initListener. The list callback gets a refresh flag to tell a reload
 * from a further page, and any SelectResultEvent makes the screen go back.
 */
package com.ralririo.bclp.ui.diaodu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.SelectResultEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuDriverResult;
import com.ralririo.bclp.ui.dispatch.adapter.SelectDriverAdapter;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.ralririo.bclp.widget.decoration.DividerItemDecoration;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.EditRecyclerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @descp 选择司机页面
 */

public class SelectDriverActivity extends BaseTitleActivity {

    EditRecyclerBinding viewBinding;
    SelectDriverAdapter driverAdapter;
    List<DiaoDuDriverResult.DriverInfo> driverList = new ArrayList<>();
    int pageSize = 20; // 每页20条
    int pageIndex = 1; // 加载第一页
    public static void open(Activity activity) {
        ActivityUtils.startActivityWithTransition(activity, SelectDriverActivity.class);
    }

    @Override
    protected int getContentResId() {
        return R.layout.dispatch_select_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Paging requests come from SelectDriverLoadListener, which is given this activity.
        viewBinding.recyclerView.setLoadingListener(new SelectDriverLoadListener(this));
        viewBinding.titleView.setVisibility(View.VISIBLE);
        viewBinding.titleView.setOnClickListener(new AddDriverClickListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("选择司机");
        setBackImg();
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this,
                1, R.drawable.line_divider45));
        driverAdapter = new SelectDriverAdapter(this);
        viewBinding.recyclerView.setAdapter(driverAdapter);
    }

    /**
     * Goes back on any SelectResultEvent without checking what was selected.
     */
    public void onEventMainThread(SelectResultEvent selectResult) {
        onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resetting here means coming back to this screen reloads from the first page rather than
        // the last page reached.
        pageIndex = 1;
        queryData(true);
    }

    /**
     * Builds the page query from the session user (company id, user id and company type, plus the
     * user id again as userId) together with page and length. For example, pageIndex 3 with
     * pageSize 20 sends page=3 and length=20. The refresh flag only travels on to
     * DriverListCallback, which handles the result.
     */
    public void queryData(boolean refresh) {
        Map<String, String> param = new HashMap<>();
        param.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        param.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        param.put("requestCompanyType", UserSession.getInstance().getUser().getCompanyType());
        param.put("userId", UserSession.getInstance().getUser().getUserId());
        param.put("page", "" + pageIndex);
        param.put("length", "" + pageSize);

        RequestApi.getDriverList(activityContext, param, new DriverListCallback(this, this.activityContext, new GsonParser(), refresh));
    }

    @Override
    public void setBindingView(View viewRoot) {
        viewBinding = DataBindingUtil.bind(viewRoot);
    }
}
