/*
 * Shows one tender's details in a list, with a bottom bar whose button, caption and countdown
 * follow the tender status. initData reads the BiddingInfo from the launch intent, draws the bar,
 * adds the tender to items and queries the bid detail list. scheduleCountDown starts a one-second
 * timer and a second timer at tickIntervalMs, and onDestroy cancels both. CountDownFinishEvent and
 * BiddingSuccessEvent each replace the shared biddingInfo, redraw the bar and swap the new object
 * into items. setTime moves the local countdown one second per call.
 */
package com.ralririo.bclp.ui.bidding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.BiddingSuccessEvent;
import com.ralririo.bclp.event.CountDownFinishEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.bidding.adapter.BiddingDetailAdapter;
import com.ralririo.bclp.ui.bidding.bean.BiddingResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.TimeUtils;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.RecyclerTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class BiddingDetailActivity extends BaseTitleActivity{

    public static final String ACTIVITY_START="biddingInfo";
    // 每秒执行一次的倒计时计时器
    Timer countDownTimer;
    RecyclerTextBinding binding;
    BiddingDetailAdapter adapter;
    List<MultiItem> items;
    BiddingResult.DataBean.BiddingInfo biddingInfo;
    /**
     * Second timer, started alongside countDownTimer with period tickIntervalMs; onDestroy cancels
     * both.
     */
    private Timer timer;

    private final long longIntervalMs=1000*60*5;
    private final long minuteIntervalMs=1000*60;
    private final long halfMinuteIntervalMs=30000;
    private final long fiveSecondIntervalMs=5000;
    /**
     * Period of timer in scheduleCountDown: 30000 ms, so its task fires once at start and then
     * every 30 s.
     */
    private long tickIntervalMs=halfMinuteIntervalMs;

    /**
     * Starts this activity with the tender in the extras under ACTIVITY_START; initData reads it
     * back from the same key.
     */
    public static void open(Activity activity,
                            BiddingResult.DataBean.BiddingInfo
                                    biddingInfo){
        Intent intent=new Intent();
        intent.setClass(activity, BiddingDetailActivity.class);

        Bundle bundle=new Bundle();
        bundle.putSerializable(ACTIVITY_START,biddingInfo);

        intent.putExtras(bundle);

        ActivityUtils.startActivityWithIntent(activity,intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.bidding_detail_activity;
    }

    @Override
    public void setBindingView(View v) {
        binding= DataBindingUtil.bind(v);
    }

    @Override
    protected void initData() {
        biddingInfo=(BiddingResult.DataBean.BiddingInfo)
                getIntent().getSerializableExtra(ACTIVITY_START);
        // A missing extra becomes an empty BiddingInfo so later getters have an object, but the
        // string switch in setBottomByStatus throws NullPointerException if its status is null.
        if(biddingInfo==null){
            biddingInfo=new BiddingResult.DataBean.BiddingInfo();
        }
        setBottomByStatus();
        // items is created in initView, so this needs initView to run before initData; since the
        // list is new, the tender becomes its first entry.
        items.add(biddingInfo);
        queryData();
    }

    @Override
    protected void initListener() {
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.textView1.setOnClickListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("竞价详情");
        getLeftTextView().setVisibility(View.VISIBLE);

        binding.recyclerView.setLoadingMoreEnabled(false);
        items=new ArrayList<>();
        adapter=new BiddingDetailAdapter(activityContext);
        binding.recyclerView.setAdapter(adapter);

        MyLinearLayoutManager layout=
                new MyLinearLayoutManager(activityContext);
        binding.recyclerView.setLayoutManager(layout);
    }

    private void queryData(){
        Map<String,String> params=new HashMap<>();
        // The tender number is the only request parameter, and BiddingDetailCallback receives the
        // result.
        params.put("orderNoTender",biddingInfo.getOrderNoTender());

        RequestApi.getOrderBidDetailList(activityContext,params,
                new BiddingDetailCallback(this,activityContext,new GsonParser()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timer threads are not tied to the activity, so both must be cancelled here or their
        // tasks keep firing after the views are gone.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        if(timer!=null){
            timer.cancel();
        }
    }

    @Override
    public void onClick(View v){
        super.onClick(v);

        if(v.getId()==R.id.footer_text){
            BiddingPriceActivity.open(this,biddingInfo);
        }
    }

    /**
     * Adopts the event's BiddingInfo, redraws the bar, and replaces every BiddingInfo entry in
     * items so the list and the bar show the same object.
     */
    public void onEventMainThread(CountDownFinishEvent event){
        biddingInfo=event.biddingInfo;
        setBottomByStatus();

        for(int i=0;i<items.size();i++){
            if(items.get(i) instanceof BiddingResult.DataBean.BiddingInfo){
                items.set(i,biddingInfo);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same update as the countdown handler, driven by a successful bid instead.
     */
    public void onEventMainThread(BiddingSuccessEvent event){
        biddingInfo=event.biddingInfo;
        setBottomByStatus();

        for(int i=0;i<items.size();i++){
            if(items.get(i) instanceof BiddingResult.DataBean.BiddingInfo){
                items.set(i,biddingInfo);
            }
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Maps tender status to bar state: 10 shows a grey button with no click listener, 20 an active
     * bid button, 25 a modify button, and 30, 40 and 50 hide the bar; any other value leaves the
     * bar as it was.
     */
    public void setBottomByStatus(){
        switch (biddingInfo.getTenderStatus()){

            case "10":
                binding.layout.setVisibility(View.VISIBLE);
                showDisabledBidButton();
                binding.textView3.setText("开始倒计时:");

                // A negative countdown in status 10 switches to 20, recomputes countDownTime via
                // setCountDownTime and posts CountDownFinishEvent; the time text is not refreshed
                // on this call.
                if(biddingInfo.countDownTime<0){
                    // 状态切换并发送通知
                    biddingInfo.setTenderStatus("20");
                    biddingInfo.setCountDownTime();
                    binding.textView3.setText("结束倒计时：");
                    EventBusUtil.postEvent(new CountDownFinishEvent(biddingInfo));
                }else{
                    binding.textView2.setText(TimeUtils.formatDuration(biddingInfo.countDownTime));
                }
                break;
            case "20":
                binding.layout.setVisibility(View.VISIBLE);
                showBidButton();
                binding.textView3.setText("结束倒计时:");
                // Here the status goes to 30 without recomputing countDownTime; a later redraw
                // then falls into case 30 and hides the bar.
                if(biddingInfo.countDownTime<0){
                    // 状态切换并发送通知
                    biddingInfo.setTenderStatus("30");
                    EventBusUtil.postEvent(new CountDownFinishEvent(biddingInfo));
                }else{
                    binding.textView2.setText(TimeUtils.formatDuration(biddingInfo.countDownTime));
                }

                break;
            case "25":
                binding.layout.setVisibility(View.VISIBLE);
                showModifyButton();
                binding.textView3.setText("结束倒计时:");
                if(biddingInfo.countDownTime<0){
                    // 状态切换并发送通知
                    biddingInfo.setTenderStatus("30");
                    EventBusUtil.postEvent(new CountDownFinishEvent(biddingInfo));
                }else{
                    binding.textView2.setText(TimeUtils.formatDuration(biddingInfo.countDownTime));
                }
                break;
            case "30":
                binding.layout.setVisibility(View.GONE);
                break;
            case "40":
                binding.layout.setVisibility(View.GONE);
                break;
            case "50":
                binding.layout.setVisibility(View.GONE);
                break;
        }
    }

    private void showModifyButton(){
        binding.textView1.setText("修改");
        binding.textView1.setBackgroundColor(
                Color.parseColor("#377ef7"));
        binding.textView1.setOnClickListener(this);
    }

    private void showBidButton(){
        binding.textView1.setText("竞价");
        binding.textView1.setBackgroundColor(
                Color.parseColor("#377ef7"));
        binding.textView1.setOnClickListener(this);
    }

    private void showDisabledBidButton(){
        binding.textView1.setText("竞价");
        binding.textView1.setBackgroundColor(
                Color.parseColor("#999999"));
        binding.textView1.setOnClickListener(null);
    }

    /**
     * Requests the current bids for this company and tender; getUser() must be non-null, and the
     * result goes to BiddingDetailBriefCallback.
     */
    public void getCurBidData(){
        Map<String,String> params=new HashMap<>();
        params.put("bidderCompanyCode",UserSession.getInstance().getUser().getCompanyId());
        params.put("orderNoTender",biddingInfo.getOrderNoTender());
        params.put("tenderStatus",biddingInfo.getTenderStatus());
        params.put("bidderCompanyType", "10");

        RequestApi.getCurBidData(activityContext,params,
                new BiddingDetailBriefCallback(this,activityContext,new GsonParser()));
    }

    /**
     * Advances the local clock one second per call: countDownTime 5000 becomes 4000 while
     * currentSysTime rises by 1000, so their sum stays constant. It does not redraw the bar
     * itself.
     */
    final void setTime(){
        biddingInfo.countDownTime-=1000;
        biddingInfo.currentSysTime+=1000;
    }

    final void scheduleCountDown(){
        // BiddingDetailTimeTask runs with no delay and then every 1000 ms on this Timer's own
        // thread, not the UI thread.
        countDownTimer=new Timer();
        countDownTimer.schedule(new BiddingDetailTimeTask(this),0,1000);
        // The current best offers (getCurBidData) are reloaded every tickIntervalMs while bidding.
        timer=new Timer();
        timer.schedule(getTimerTask(),0,tickIntervalMs);
    }

    /**
     * Builds a fresh task on each call; a TimerTask instance can be scheduled only once, so each
     * new Timer needs a new one.
     */
    public TimerTask getTimerTask(){
        return new BiddingDetailRefreshTask(this);
    }
}
