/*
 * Shows the ProMesResult entries for one task, whose id arrives in the start intent under the
 * extra "taskId". initData creates dataList and calls queryData, and each pull-to-refresh through
 * ProMesRefreshListener calls it again. ProMesCallback then refills dataList and calls
 * finishLoading. The whole list comes in one request with no page parameters, so load-more is
 * switched off and finishLoading always marks no more data.
 */
package com.ralririo.bclp.ui.history;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.ui.history.adapter.RiGangPaiDuiProMesAdapter;
import com.ralririo.bclp.ui.lineUp.bean.ProMesResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ProMesBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RiGangPaiDuiProMesActivity extends BaseTitleActivity {
    private ProMesBinding binding;
    private RiGangPaiDuiProMesAdapter adapter;
    /**
     * Intent extra key for the task id; open writes it and queryData reads it back.
     */
    public static final String ACTIVITY_START_TASKID = "taskId";
    ArrayList<ProMesResult.ProMes> dataList;

    /**
     * The taskId is put into the intent as given, so a null one reaches queryData as null.
     */
    public static void open(Activity context, String taskId) {
        Intent intent = new Intent();
        intent.setClass(context, RiGangPaiDuiProMesActivity.class);
        intent.putExtra(ACTIVITY_START_TASKID, taskId);
        ActivityUtils.startActivityWithIntent(context, intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_pro_mes;
    }

    @Override
    protected void initListener() {
        binding.recyclerView.setLoadingListener(new ProMesRefreshListener(this));
    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
        queryData();
    }

    final void queryData() {
        Map<String, String> map = new HashMap<>();
        // The id is read from the start intent on every call, so each refresh queries the same
        // task.
        map.put("taskId", getIntent().getStringExtra(ACTIVITY_START_TASKID));
        map.put("companyId", "C000001000");
        RequestApi.getQueueUserProByTaskId(activityContext, map, new ProMesCallback(this, activityContext, new GsonParser()));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("过程消息");
        setBackImg();
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(activityContext);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        adapter = new RiGangPaiDuiProMesAdapter(activityContext);
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh stays on while load-more is off, since the request carries no page
        // number.
        binding.recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    /**
     * ProMesCallback calls this on every outcome, success, error code or network failure. It calls
     * c() and b() on the recycler view, marks no more data, and hands the adapter the current
     * dataList, which still holds the previous rows after an error.
     */
    final void finishLoading() {
        binding.recyclerView.c();
        binding.recyclerView.b();
        binding.recyclerView.setNoMore(true);
        adapter.setData(dataList);
    }
}
