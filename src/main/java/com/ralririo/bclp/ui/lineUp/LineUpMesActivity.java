/*
 * Shows the queue push messages as a fixed list and marks them read when the screen is left. open
 * puts the list into the intent as a Serializable extra, and initView reads it back and feeds the
 * adapter. A RefushLineUpMesEvent replaces the list with a fresh read of LineUpMessageStore.
 * onPause marks every shown message read and saves the list to the store, which clears the unread
 * mark in LineUpDetailActivity.
 */
package com.ralririo.bclp.ui.lineUp;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.event.RefushLineUpMesEvent;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.ui.lineUp.message.LineUpMessageStore;
import com.ralririo.bclp.ui.lineUp.adapter.LineUpMesAdapter;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.AbstractRecyclerBinding;

import java.util.ArrayList;

public class LineUpMesActivity extends BaseTitleActivity {
    /**
     * Extra key shared by open and initView.
     */
    public static final String ACTIVITY_START = "activityStart";
    private AbstractRecyclerBinding binding;
    private LineUpMesAdapter adapter;
    private ArrayList<PushInfo> messages;

    public static void open(Activity activity, ArrayList<PushInfo> messages) {
        Intent intent = new Intent();
        intent.setClass(activity, LineUpMesActivity.class);
        Bundle bundle=new Bundle();
        // The list goes into the bundle as a Serializable, so its PushInfo elements must be
        // serializable too.
        bundle.putSerializable(ACTIVITY_START, messages);
        intent.putExtras(bundle);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_line_up_mes;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Unchecked cast back to the list type that open stored.
        messages = (ArrayList<PushInfo>) this.getIntent().getSerializableExtra(ACTIVITY_START);
        setBackImg();
        getTitleTextView().setText("消息通知");

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activityContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new LineUpMesAdapter(activityContext);
        binding.recyclerView.setAdapter(adapter);
        // Load-more and pull-to-refresh are off and no-more is set, so the list changes only
        // through setData.
        binding.recyclerView.setLoadingMoreEnabled(false);
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.recyclerView.setNoMore(true);

        adapter.setData(messages);
    }

    public void onEventMainThread(RefushLineUpMesEvent event){
        // Replaces the intent's list with the store's current one, so the next onPause marks and
        // saves this list instead.
        messages = LineUpMessageStore.getMessages();
        adapter.setData(messages);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every message in the list is marked read, not only the ones scrolled into view, and then
        // the whole list is saved.
        for(PushInfo info : messages){
            info.read = true;
        }
        LineUpMessageStore.saveMessages(messages);
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }



}
