/*
 * Lists queue push messages in a recycler view with paging and pull-to-refresh turned off. The
 * list first comes from the intent extra set by open. It is replaced from PushMessageStore
 * whenever a RefushRiGangPaiDuiMesEvent arrives on the main thread. On pause every listed message
 * is marked read and the list is saved back to PushMessageStore, so the read flags last beyond
 * this screen.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.event.RefushRiGangPaiDuiMesEvent;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.ui.lineUp.adapter.LineUpMesAdapter;
import com.ralririo.bclp.ui.rigangpaidui.service.PushMessageStore;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.AbstractRecyclerBinding;

import java.util.ArrayList;

public class RiGangPaiDuiMesActivity extends BaseTitleActivity {
    private AbstractRecyclerBinding binding;
    public static final String ACTIVITY_START = "activityStart";
    private LineUpMesAdapter adapter;
    private ArrayList<PushInfo> pushInfos ;


    /**
     * The list travels as a Serializable extra under ACTIVITY_START, and initView reads it back
     * under the same key.
     */
    public static void open(Activity activity, ArrayList<PushInfo> list){
        Intent intent = new Intent();
        intent.setClass(activity, RiGangPaiDuiMesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ACTIVITY_START, list);
        intent.putExtras(bundle);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        pushInfos = (ArrayList<PushInfo>) getIntent().getSerializableExtra(ACTIVITY_START);
        setBackImg();
        getTitleTextView().setText("消息通知");
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activityContext);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new LineUpMesAdapter(activityContext);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLoadingMoreEnabled(false);
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setNoMore(true);
        adapter.setData(pushInfos);

    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_line_up_mes;
    }

    @Override
    protected void initListener() {

    }

    /**
     * The event's content is not read; the whole list is reloaded from the store and replaces the
     * adapter's data.
     */
    public void onEventMainThread(RefushRiGangPaiDuiMesEvent refushPickUpMesEvent){
        pushInfos = PushMessageStore.loadPushes();
        adapter.setData(pushInfos);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marking messages read before saving makes the next load from the store return them as
        // read. After an event this loop covers the stored list rather than the one from the
        // intent.
        for (PushInfo pushInfo:pushInfos){
            pushInfo.read = true;
        }
        PushMessageStore.savePushes(pushInfos);
    }
}
