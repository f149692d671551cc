/*
 * Shows one grab order with a live countdown. The BiddingInfo passed in the intent is drawn into
 * the bottom bar and becomes the first list item. queryData then fetches detail rows, and
 * GrabDetailCallback appends them and starts a one-second Timer. On each tick, on the UI thread,
 * setTime shifts the info's clock and setBottomByStatus redraws the bar. Under status "10", a
 * negative countdown switches to "20" and posts GrabCountDownFinishEvent, whose handler here swaps
 * the new info into the list. Under "20", a negative countdown stops the timer, posts an expired
 * result and leaves the screen.
 */
package com.ralririo.bclp.ui.grab;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.GrabCountDownFinishEvent;
import com.ralririo.bclp.event.GrabingResultEvent;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.ui.bidding.bean.BiddingResult;
import com.ralririo.bclp.ui.grab.adapter.GrabDetailAdapter;
import com.ralririo.bclp.ui.grab.dialog.GrabDialog;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.TimeUtils;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.RecordListBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class GrabDetailActivity extends BaseTitleActivity {

    public static final String ACTIVITY_START = "grabInfo";
    private BiddingResult.DataBean.BiddingInfo biddingInfo;
    GrabDetailAdapter adapter;

    /**
     * Stays null until the first successful detail response, and GrabDetailCallback checks this to
     * avoid starting a second timer.
     */
    Timer countDownTimer;
    RecordListBinding2 binding;
    /**
     * Adapter data: the BiddingInfo first, then the detail rows.
     */
    List<MultiItem> items;

    public static void open(Activity context, BiddingResult.DataBean.BiddingInfo grabInfo) {
        Intent intent = new Intent();
        intent.setClass(context, GrabDetailActivity.class);
        Bundle bundle = new Bundle();
        // Stored as Serializable under ACTIVITY_START, which initData reads back.
        bundle.putSerializable(ACTIVITY_START, grabInfo);
        intent.putExtras(bundle);
        ActivityUtils.startActivityWithIntent(context, intent);
    }

    private void queryData() {
        Map<String, String> params = new HashMap<>();
        params.put("orderNoRobbed", biddingInfo.getOrderNoRobbed());
        RequestApi.selectOrderRobbedDetails(activityContext, params, new GrabDetailCallback(this, activityContext, new GsonParser()));
    }

    final void setTime() {
        // Called once per tick: a countdown of 3000 ms becomes 2000 while the current time
        // advances by 1000 ms.
        biddingInfo.countDownTime -= 1000L;
        biddingInfo.currentSysTime += 1000L;
    }

    @Override
    protected void initData() {
        biddingInfo = (BiddingResult.DataBean.BiddingInfo) getIntent().getSerializableExtra(ACTIVITY_START);
        // Without an extra, an empty info is used so later getters are not called on null.
        if (biddingInfo == null) {
            biddingInfo = new BiddingResult.DataBean.BiddingInfo();
        }
        // Draw the bar once before any tick, then add the info first so detail rows land after it.
        setBottomByStatus();
        items.add(biddingInfo);
        queryData();
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh stays off; header clicks go to onClick below.
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.headerText.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("抢单详情");
        getLeftTextView().setVisibility(View.VISIBLE);
        binding.recyclerView.setLoadingMoreEnabled(false);
        // initData adds to this list, so the list must already exist.
        items = new ArrayList<>();
        adapter = new GrabDetailAdapter(activityContext);
        binding.recyclerView.setAdapter(adapter);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activityContext);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.header_text:
                // Only status "20" opens the grab dialog; under "10" the header is also disabled.
                switch (biddingInfo.getRealRobStatus()) {
                    case "20":
                        new GrabDialog(activityContext, biddingInfo).show();
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop ticks so no task touches this activity's views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void onEventMainThread(GrabCountDownFinishEvent event) {
        // Take the event's info, redraw, and replace every BiddingInfo item so the list shows the
        // same object.
        biddingInfo = event.grabInfo;
        setBottomByStatus();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof BiddingResult.DataBean.BiddingInfo) {
                items.set(i, biddingInfo);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentResId() {
        return R.layout.grab_detail_activity;
    }

    @Override public void setBindingView(View rootView) {
        binding = DataBindingUtil.bind(rootView);
    }

    public void setBottomByStatus() {
        switch (biddingInfo.getRealRobStatus()) {
            case "10":
                // 开始倒计时
                binding.container.setVisibility(View.VISIBLE);
                binding.footerText.setText("开始倒计时:");
                binding.headerText.setText("抢 单");
                binding.headerText.setBackgroundColor(Color.parseColor("#999999"));
                binding.headerText.setEnabled(false);
                // With 500 ms left, the next tick leaves -500, so the status turns "20". At
                // exactly 0 the bar still shows 0 and switches one tick later.
                if (biddingInfo.countDownTime < 0) {
                    biddingInfo.setRobbedStatus("20");
                    biddingInfo.setCountDownTime();
                    binding.footerText.setText("结束倒计时：");
                    // 结束倒计时
                    EventBusUtil.postEvent(new GrabCountDownFinishEvent(biddingInfo));
                } else {
                    binding.subtitleText.setText(TimeUtils.formatDuration(biddingInfo.countDownTime));
                }
                break;
            case "20":
                // 结束倒计时
                binding.container.setVisibility(View.VISIBLE);
                binding.footerText.setText("结束倒计时:");
                binding.headerText.setText("抢 单");
                binding.headerText.setBackgroundColor(Color.parseColor("#377ef7"));
                binding.headerText.setEnabled(true);
                // On expiry under "20", the timer is cancelled before leaving so no further tick
                // runs against the closing screen.
                if (biddingInfo.countDownTime < 0) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    EventBusUtil.postEvent(new GrabingResultEvent(GrabingResultEvent.EXPIRED, biddingInfo.getOrderNoRobbed()));
                    onBackPressed();
                } else {
                    binding.subtitleText.setText(TimeUtils.formatDuration(biddingInfo.countDownTime));
                }
                break;
            case "40":
            case "50":
            default:
                // Statuses "40", "50" and any other value hide the bottom bar.
                binding.container.setVisibility(View.GONE);
                break;
        }
    }

    final void startCountDown() {
        countDownTimer = new Timer();
        // The first tick runs at once, then every 1000 ms, so the count drops a second as soon as
        // the timer starts.
        countDownTimer.schedule(new CountDownTask(this), 0, 1000);
    }
}
