/*
 * Shows the process messages of one task, whose id arrives as the "taskId" extra set by open.
 * initData creates an empty proMesList and calls queryData. queryData posts the id to
 * RequestApi.getTaskUserProByTaskId with a ProMesCallback. finishRefresh ends a load by updating
 * the recycler view, marking that there is no more data, and handing proMesList to the adapter.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.lineUp.adapter.ProMesAdapter;
import com.ralririo.bclp.ui.lineUp.bean.ProMesResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.ProMesBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RiGangProMesActivity extends BaseTitleActivity {
    private ProMesBinding binding;
    public static final String ACTIVITY_START_TASKID = "taskId";
    private ProMesAdapter adapter;
    ArrayList<ProMesResult.ProMes> proMesList;

    public static void open(Activity activity, String taskId){
        Intent intent = new Intent();
        intent.setClass(activity, RiGangProMesActivity.class);
        intent.putExtra(ACTIVITY_START_TASKID, taskId);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("过程消息");
        setBackImg();

        MyLinearLayoutManager manager = new MyLinearLayoutManager(activityContext);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new ProMesAdapter(activityContext);
        binding.recyclerView.setAdapter(adapter);
        // Only load-more is disabled here; pull-to-refresh stays on, with its listener set in
        // initListener.
        binding.recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {
        // The list exists before the first query, so finishRefresh has a list to show even when
        // nothing was added.
        proMesList = new ArrayList<>();
        queryData();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_pro_mes;
    }

    @Override
    protected void initListener() {
        binding.recyclerView.setLoadingListener(new ProMesRefreshListener(RiGangProMesActivity.this));
    }

    final void queryData(){
        Map<String, String> parames = new HashMap<>();
        // The id is read from the intent on each call; if the extra is missing, getStringExtra
        // returns null and that null is what gets sent.
        parames.put("taskId", getIntent().getStringExtra(ACTIVITY_START_TASKID));
        RequestApi.getTaskUserProByTaskId(activityContext, parames, new ProMesCallback(RiGangProMesActivity.this, activityContext, new GsonParser()));
    }

    final void finishRefresh(){
        binding.recyclerView.c();
        binding.recyclerView.b();
        // With paging off, every finished load reports that there is nothing more.
        binding.recyclerView.setNoMore(true);
        adapter.setData(proMesList);
    }
}
