/*
 * Lists the messages for one task. open stores the task id in the intent, initData creates an
 * empty proMesList, and queryData requests the messages for that id, with ProMesCallback receiving
 * the response. The list view gets a refresh listener bound to this activity, and finishLoading
 * ends the loading state, marks that no more data follows and hands proMesList to the adapter.
 */
package com.ralririo.bclp.ui.lineUp;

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

public class ProMesActivity extends BaseTitleActivity {

    private ProMesBinding binding;
    private ProMesAdapter adapter;
    /**
     * Created empty in initData before the first query, so it is not null when finishLoading
     * passes it to the adapter.
     */
    ArrayList<ProMesResult.ProMes> proMesList;


    @Override
    protected void initData() {
        proMesList = new ArrayList<>();

        queryData();

    }

    @Override
    protected void initListener() {
        binding.recyclerView.setLoadingListener(new ProMesRefreshListener(ProMesActivity.this));

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("过程消息");
        setBackImg();
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(activityContext);
        binding.recyclerView.setLayoutManager(myLinearLayoutManager);
        adapter = new ProMesAdapter(activityContext);
        binding.recyclerView.setAdapter(adapter);
        // Load-more paging is switched off, so the refresh listener set in initListener is the
        // only loading hook on the list.
        binding.recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_pro_mes;
    }

    @Override
    public void setBindingView(View rootView) {
        binding = DataBindingUtil.bind(rootView);
    }

    /**
     * 关闭刷新
     */
    final void finishLoading() {
        binding.recyclerView.c();
        binding.recyclerView.b();
        binding.recyclerView.setNoMore(true);

        adapter.setData(proMesList);
    }


    /**
     * Intent extra key written by open and read by queryData.
     */
    public static final String ACTIVITY_START_TASKID = "taskId";

    public static void open(Activity activity, String taskId) {
        Intent intent = new Intent();
        intent.setClass(activity, ProMesActivity.class);
        intent.putExtra(ACTIVITY_START_TASKID, taskId);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    /**
     * Sends the task id from the launching intent; a screen started without that extra sends null
     * as taskId.
     */
    final void queryData() {
        Map<String, String> params = new HashMap<>();
        params.put("taskId", getIntent().getStringExtra(ACTIVITY_START_TASKID));
        RequestApi.getTaskUserProByTaskId(activityContext, params, new ProMesCallback(ProMesActivity.this, activityContext, new GsonParser()));
    }
}
