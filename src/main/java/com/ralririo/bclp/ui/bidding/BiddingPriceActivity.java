/*
 * Lets the user enter or modify a bid for one tender: a with-tax price, a without-tax price, or
 * both, plus a vehicle count, each bounded by the tender's ranges. initData reads the BiddingInfo
 * extra, lays out the rows by status and starts a one-second timer running BiddingPriceTimeTask.
 * setTime advances the countdown by one second per call, moving status 10 to 20 and ending bidding
 * at 30. A tap on the bid button runs validateOfferInput and, if that passes, bidPrice posts the
 * offer to updateOrderBidPrice. getCurBidData refetches the current bids through
 * BiddingPriceSuccessCallback.
 */
package com.ralririo.bclp.ui.bidding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.databinding.DataBindingUtil;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.CountDownFinishEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.bidding.bean.BiddingResult;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.KeyboardUtils;
import com.ralririo.bclp.utils.TimeUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.BiddingPriceBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class BiddingPriceActivity extends BaseTitleActivity {

    public static final String ACTIVITY_START="biddingInfo";
    BiddingPriceBinding binding;
    BiddingResult.DataBean.BiddingInfo biddingInfo;
    // 倒计时显示由这个计时器控制
    private Timer countDownTimer;

    /**
     * Same launch contract as BiddingDetailActivity.open: the tender is put in the extras under
     * ACTIVITY_START.
     */
    public static void open(Activity activity,
                            BiddingResult.DataBean.BiddingInfo biddingInfo){
        Intent intent=new Intent();
        intent.setClass(activity, BiddingPriceActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable(ACTIVITY_START,biddingInfo);
        intent.putExtras(bundle);
        ActivityUtils.startActivityWithIntent(activity,intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.bidding_price_act;
    }

    @Override
    public void setBindingView(View v) {
        binding= DataBindingUtil.bind(v);
    }

    @Override
    protected void initData() {
        biddingInfo=(BiddingResult.DataBean.BiddingInfo)
                getIntent().getSerializableExtra(ACTIVITY_START);
        // The fallback empty BiddingInfo keeps later getters off null, but setViewByStatus still
        // switches on its status string, which throws if that is null.
        if(biddingInfo==null){
            biddingInfo=new BiddingResult.DataBean.BiddingInfo();
        }
        // The layout is drawn before the timer starts because the first tick runs immediately and
        // writes the countdown text and button state.
        setViewByStatus(true);
        scheduleCountDown();
    }

    @Override
    protected void initListener() {
        binding.bidButton.setOnClickListener(this);

        binding.offerPriceTaxEdit.setPointNumberCount(2,12);
        binding.offerPriceTaxEdit.addTextChangedListener(new TaxPriceWatcher(this));

        binding.offerPriceTaxNoEdit.setPointNumberCount(2,12);
        binding.offerPriceTaxNoEdit.addTextChangedListener(new NoTaxPriceWatcher(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("竞价");
        getLeftTextView().setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the one-second ticks so setTime no longer touches views after destroy.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void onClick(View v){
        super.onClick(v);

        if(v==binding.bidButton){

            // 输入字段验证在这里进行
            if(validateOfferInput()){
                return;
            }

            // 为防重复提交，点击后禁用按钮
            bidPrice();
        }
    }

    /**
     * Builds the offer from the session user, the tender and the inputs, then posts it to
     * updateOrderBidPrice; getUser() must be non-null.
     */
    public void bidPrice(){
        binding.bidButton.setEnabled(false);

        Map params=new HashMap<>();
        params.put("bidStatus",biddingInfo.getTenderStatus());
        params.put("bidderCompanyCode",UserSession.getInstance().getUser().getCompanyId());
        params.put("bidderCompanyName",UserSession.getInstance().getUser().getCompanyName());
        params.put("bidderCompanyType","10");
        params.put("mainId",biddingInfo.getId());

        // Prices are parsed and turned back into strings, so an empty field is left out entirely
        // and text is normalised: 3 is sent as 3.0 and 12.50 as 12.5.
        if(!TextUtils.isEmpty(binding.offerPriceTaxEdit.getText().toString())){
            params.put("offerPriceTax",""+Double.parseDouble(binding.offerPriceTaxEdit.getText().toString()));
        }
        if(!TextUtils.isEmpty(binding.offerPriceTaxNoEdit.getText().toString())){
            params.put("offerPriceTaxNo",""+Double.parseDouble(binding.offerPriceTaxNoEdit.getText().toString()));
        }

        params.put("orderNoTender",biddingInfo.getOrderNoTender());
        params.put("settleType",biddingInfo.getSettleType());

        if("25".equals(biddingInfo.getTenderStatus())) {
            // 修改
            params.put("updateId",UserSession.getInstance().getUser().getUserCode());
        }else{
            // 新增
            params.put("createId",UserSession.getInstance().getUser().getUserCode());
        }

        params.put("vehicleNo","");
        params.put("bidderCode", UserSession.getInstance().getUser().getUserCode());
        params.put("bidderName", UserSession.getInstance().getUser().getName());

        // Sent as typed; validateOfferInput has already required a non-zero count no larger than
        // the total.
        params.put("offerVehicleTimes",binding.offerVehicleTimesEdit.getText().toString());

        KeyboardUtils.hideKeyboard(activityContext);

        RequestApi.updateOrderBidPrice(activityContext,params,new BiddingPriceCallback(this,activityContext,new GsonParser()));
    }

    /**
     * Same query as the detail screen plus orderType 20, with the result handled by
     * BiddingPriceSuccessCallback.
     */
    public void getCurBidData(){
        Map<String,String> params=new HashMap<>();
        params.put("bidderCompanyCode",UserSession.getInstance().getUser().getCompanyId());
        params.put("orderNoTender",biddingInfo.getOrderNoTender());
        params.put("orderType", "20");
        params.put("tenderStatus",biddingInfo.getTenderStatus());
        params.put("bidderCompanyType","10");

        RequestApi.getCurBidData(activityContext,params,
                new BiddingPriceSuccessCallback(this,activityContext,new GsonParser()));
    }
    /**
     * Hides all price rows, then redraws them from biddingInfo; the range row appears only when
     * both the with-tax and the without-tax range exist.
     */
    public void setViewByStatus(boolean isInit){
        // 默认隐藏价格行，再按状态显示
        binding.taxPriceLayout.setVisibility(View.GONE);
        binding.taxNoPriceLayout.setVisibility(View.GONE);

        binding.priceRangeLayout.setVisibility(View.GONE);

        if(biddingInfo.getLowerAndCeilingWithTax()!=null
                &&biddingInfo.getLowerAndCeilingWithTaxNo()!=null) {
            binding.priceRangeLayout.setVisibility(View.VISIBLE);
        }

        // String concatenation shows a null total as （null）.
        binding.totalVehicleTimesText.setText("（"+biddingInfo.getTotalVehicleTimes()+"）");
        // Overwrites the vehicle count field on each call, so a status change made by setTime
        // replaces what the user typed with the stored offer or an empty string.
        binding.offerVehicleTimesEdit.setText(biddingInfo.getOfferVehicleTimes()!=null?biddingInfo.getOfferVehicleTimes():"");

        // Only statuses 25 and 20 reveal price rows; 10 keeps them hidden until setTime moves it
        // to 20 and calls this again.
        switch (biddingInfo.getTenderStatus()){

            case "25":
                showOfferedPrices();
                break;
            case "20":
                showDefaultPrices();
                break;
        }
    }

    /**
     * Status 25 view: each row whose range exists shows its bounds and reference total, the button
     * reads 修改, and a stored offer is pre-filled with the cursor after its last character.
     */
    private void showOfferedPrices(){
        if(biddingInfo.getLowerAndCeilingWithTax()!=null){
            binding.taxPriceLayout.setVisibility(View.VISIBLE);
            binding.lowerCeilingTaxText.setText(biddingInfo.getLowerAndCeilingWithTax());

            // An empty or null reference total falls back to the zero placeholder text.
            binding.referTotalPriceTaxText.setText(
                    TextUtils.isEmpty(biddingInfo.getReferTotalPriceTaxWithTail())?
                            "参考总价:0.00元": biddingInfo.getReferTotalPriceTaxWithTail());

            binding.bidButton.setText("修改");
            if(biddingInfo.offerPriceTax!=null) {
                binding.offerPriceTaxEdit.setText(biddingInfo.getOfferPriceTax());
                binding.offerPriceTaxEdit.setSelection(biddingInfo.getOfferPriceTax().length());
            }
        }

        if(biddingInfo.getLowerAndCeilingWithTaxNo()!=null){
            binding.taxNoPriceLayout.setVisibility(View.VISIBLE);
            binding.lowerCeilingTaxNoText.setText(biddingInfo.getLowerAndCeilingWithTaxNo());

            binding.referTotalPriceTaxNoText.setText(
                    !TextUtils.isEmpty(biddingInfo.getReferTotalPriceTaxNoWithTail())?
                            biddingInfo.getReferTotalPriceTaxNoWithTail(): "参考总价:0.00元");

            binding.bidButton.setText("修改");
            if(biddingInfo.offerPriceTaxNo!=null) {
                binding.offerPriceTaxNoEdit.setText(biddingInfo.getOfferPriceTaxNo());
                binding.offerPriceTaxNoEdit.setSelection(biddingInfo.getOfferPriceTaxNo().length());
            }
        }

    }

    /**
     * Status 20 view: the same rows as showOfferedPrices, but with empty inputs and the button
     * reading 确定.
     */
    private void showDefaultPrices(){
        if(biddingInfo.getLowerAndCeilingWithTax()!=null){
            binding.taxPriceLayout.setVisibility(View.VISIBLE);
            binding.lowerCeilingTaxText.setText(biddingInfo.getLowerAndCeilingWithTax());

            binding.referTotalPriceTaxText.setText(
                    TextUtils.isEmpty(biddingInfo.getReferTotalPriceTaxWithTail())?
                    "参考总价:0.00元":biddingInfo.getReferTotalPriceTaxWithTail());

            binding.bidButton.setText("确定");
        }

        if(biddingInfo.getLowerAndCeilingWithTaxNo()!=null){
            binding.taxNoPriceLayout.setVisibility(View.VISIBLE);
            binding.lowerCeilingTaxNoText.setText(biddingInfo.getLowerAndCeilingWithTaxNo());

            binding.referTotalPriceTaxNoText.setText(
                    !TextUtils.isEmpty(biddingInfo.getReferTotalPriceTaxNoWithTail())?
                            biddingInfo.getReferTotalPriceTaxNoWithTail(): "参考总价:0.00元");

            binding.bidButton.setText("确定");
        }
    }

    /**
     * Returns true to reject, after a toast for the first failed check, in this order: at least
     * one price present, with-tax bounds, without-tax bounds, vehicle count.
     */
    private boolean validateOfferInput(){
        if(TextUtils.isEmpty(binding.offerPriceTaxEdit.getText().toString())
                &&TextUtils.isEmpty(binding.offerPriceTaxNoEdit.getText().toString())){
            ToastUtil.showToast(activityContext,"请填写有效价格");
            return true;
        }

        // A price is range-checked only when its range exists, so a price typed into a row without
        // one passes unchecked; the tender's bound strings must parse as numbers.
        boolean taxInputNotEmpty=
                biddingInfo.getLowerAndCeilingWithTax()!=null
                        &&!TextUtils.isEmpty(binding.offerPriceTaxEdit.getText().toString());

        if(taxInputNotEmpty) {
            double price=Double.parseDouble(binding.offerPriceTaxEdit.getText().toString());
            if(price==0){
                ToastUtil.showToast(activityContext,"请填写有效含税价格");
                return true;
            }

            // Bounds are inclusive: with lower 50 and ceiling 100, both 50 and 100 pass, while
            // 100.01 and 49.99 are rejected.
            if(price>Double.parseDouble(biddingInfo.getCeilingPriceTax())){
                ToastUtil.showToast(activityContext,"出价不可大于含税价格上限");
                return true;
            }
            if(price<Double.parseDouble(biddingInfo.getLowerPriceTax())){
                ToastUtil.showToast(activityContext,"出价不可小于含税价格下限");
                return true;
            }
        }

        boolean noTaxInputNotEmpty=
                biddingInfo.getLowerAndCeilingWithTaxNo()!=null
                        &&!TextUtils.isEmpty(binding.offerPriceTaxNoEdit.getText().toString());
        if(noTaxInputNotEmpty) {
            double price=Double.parseDouble(binding.offerPriceTaxNoEdit.getText().toString());

            if(price==0){
                ToastUtil.showToast(activityContext,"请填写有效不含税价格");
                return true;
            }

            if(price>Double.parseDouble(biddingInfo.getCeilingPriceTaxNo())){
                ToastUtil.showToast(activityContext,"出价不可大于不含税价格上限");
                return true;
            }

            if(price<Double.parseDouble(biddingInfo.getLowerPriceTaxNo())){
                ToastUtil.showToast(activityContext,"出价不可小于不含税价格下限");
                return true;
            }
        }

        if(TextUtils.isEmpty(binding.offerVehicleTimesEdit.getText().toString())){
            ToastUtil.showToast(activityContext,"请填写有效车次数");
            return true;
        }

        // The count must lie in 1..total: with a total of 5, 5 passes and 6 is rejected;
        // getTotalVehicleTimes must parse as an integer.
        int total=Integer.parseInt(binding.offerVehicleTimesEdit.getText().toString());
        if(total==0){
            ToastUtil.showToast(activityContext,"请填写有效车次数");
            return true;
        }
        if(total>Integer.parseInt(biddingInfo.getTotalVehicleTimes())){
            ToastUtil.showToast(activityContext,"输入的车次数不可大于总车次数");
            return true;
        }

        return false;
    }

    /**
     * Advances the local countdown by one second per call, then either changes status or redraws
     * the countdown for the current status.
     */
    public void setTime(){
        biddingInfo.countDownTime-=1000;   // 更新倒计时

        // 1秒更新1次，用于计算倒计时
        biddingInfo.currentSysTime+=1000;  // 系统当前时间

        // Once the countdown is below zero, status 10 moves to 20 and bidding opens; any other
        // status moves straight to 30 here and the button is disabled.
        if (biddingInfo.countDownTime < 0) {
            // On the move from 10 to 20, the countdown is recomputed for the bidding phase and the
            // rows are redrawn; the countdown text waits for the next tick.
            if ("10".equals(biddingInfo.getTenderStatus())) {
                // 开始倒计时结束，进入竞价
                biddingInfo.setTenderStatus("20");
                biddingInfo.setCountDownTime();
                setViewByStatus(false);
                return;
            }
            // 切换状态为已结束并发送通知
            biddingInfo.setTenderStatus("30");
            biddingInfo.setCountDownTime();

            binding.countDownText.setText("已结束");
            // 竞价时间到，禁用按钮
            binding.bidButton.setEnabled(false);

            EventBusUtil.postEvent(new CountDownFinishEvent(biddingInfo));
            return;
        }

        // While time remains, the text and the enabled state are rewritten on every tick: disabled
        // while waiting to open (10) and enabled during bidding (20, 25).
        switch (biddingInfo.getTenderStatus()){
            case "10":
                binding.countDownText.setText("开始倒计时："+TimeUtils.formatDuration(biddingInfo.countDownTime));
                binding.bidButton.setEnabled(false);
                break;
            case "20":
                binding.countDownText.setText("结束倒计时："+TimeUtils.formatDuration(biddingInfo.countDownTime));
                binding.bidButton.setEnabled(true);
                break;
            case "25":
                binding.countDownText.setText("结束倒计时："+TimeUtils.formatDuration(biddingInfo.countDownTime));
                binding.bidButton.setEnabled(true);

                binding.bidButton.setText("修 改");
                break;
        }
    }

    /**
     * The first tick runs at once, then every 1000 ms, on the Timer's thread rather than the UI
     * thread.
     */
    private void scheduleCountDown(){
        countDownTimer=new Timer();
        countDownTimer.schedule(new BiddingPriceTimeTask(this),0,1000);
    }
}
