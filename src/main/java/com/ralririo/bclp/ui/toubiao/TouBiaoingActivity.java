/*
 * Loads one tender's bid data, shows it as rows of editable price items with a countdown that
 * updates each second, and checks the entered offers before they are sent. initView reads tenderNo
 * and companyId from the intent and hands the empty priceItems list to the adapter. initData then
 * builds the request and queries the server, and PriceLoadCallback handles the reply. startTimer
 * runs setTime once a second, which sets the bid button label and the time left from price's
 * status and countDownTime. checkInput copies each valid row back into price's bid models at the
 * same index and fills request from them and from the logged-in user.
 */
package com.ralririo.bclp.ui.toubiao;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.toubiao.adapter.TouBiaoPriceAdapter;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoJunJiaPriceItem;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoLiuXiangPriceItem;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoPinMingPriceItem;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoPriceResult;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoRequest;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.TimeUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.RecordListHeaderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * 投标页面
 */
public class TouBiaoingActivity extends BaseTitleActivity {
    RecordListHeaderBinding binding;
    /**
     * Intent extra key for the tender number; open writes it and initView reads it back.
     */
    public static final String KEY = "tenderNo";
    public static final String COMPANY_ID = "companyId";
    private String tenderNo;
    /**
     * Raw list of row items of three types, given to the adapter in initView; checkInput reads it
     * by index next to price.getTBidModels(), so row i must match bid model i.
     */
    List priceItems;
    TouBiaoPriceAdapter priceAdapter;
    /**
     * Loaded tender data; on each tick setTime lowers its countDownTime by 1000, raises
     * currentSysTime by 1000 and may set its status to "30".
     */
    TouBiaoPriceResult.TouBiaoPrice price;
    private Timer countDownTimer;
    String companyId;
    /**
     * Created in initData and filled only when checkInput passes every row.
     */
    TouBiaoRequest request;

    @Override
    protected void initData() {
        request = new TouBiaoRequest();
        queryData();
    }

    /**
     * Walks the rows in order and stops at the first bad value with a toast, returning false; rows
     * checked before that have already had their values written into the bid models. Only the
     * three known row types are checked, each by the same rules, and other objects are skipped.
     * With no rows the loop does nothing and the request is still filled, so price must already be
     * loaded.
     */
    final boolean checkInput() {
        for (int i = 0; i < priceItems.size(); i++) {
            Object o = priceItems.get(i);
            if (o instanceof TouBiaoLiuXiangPriceItem) {
                TouBiaoLiuXiangPriceItem item = (TouBiaoLiuXiangPriceItem) o;
                // The empty check comes before isNumber, so a null price returns here and never
                // reaches parseDouble.
                if (TextUtils.isEmpty(item.touBiaoPrice)) {
                    ToastUtil.showToast(activityContext, "投标价不能为空");
                    return false;
                }
                if (!isNumber(item.touBiaoPrice)) {
                    ToastUtil.showToast(activityContext, "投标价格式不正确");
                    return false;
                }
                double price = Double.parseDouble(item.touBiaoPrice);
                // An empty markedPriceTaxNo means there is no cap; otherwise an offer above it is
                // refused, e.g. with a cap of 300 an offer of 300.2 is refused.
                if (!TextUtils.isEmpty(item.markedPriceTaxNo) && price > Double.parseDouble(item.markedPriceTaxNo)) {
                    ToastUtil.showToast(activityContext, "出价不可超过拦标价");
                    return false;
                }
                // The offer times ten must be even: 5 gives 50, remainder 0, accepted; 5.5 gives
                // 55, remainder 1, refused.
                if (((price * 10) % 2) != 0) {
                    ToastUtil.showToast(activityContext, "出价需为0.2的整数倍");
                    return false;
                }
                if (TextUtils.isEmpty(item.capacity)) {
                    ToastUtil.showToast(activityContext, "运力不能为空");
                    return false;
                }
                if (!isNumber(item.capacity)) {
                    ToastUtil.showToast(activityContext, "运力格式不正确");
                    return false;
                }
                // Capacity has a floor of 1000 tons: 1000 passes and 999.5 is refused.
                if (Double.parseDouble(item.capacity) < 1000) {
                    ToastUtil.showToast(activityContext, "运力不可小于1000吨");
                    return false;
                }
                // Writes back by the row index i, so the bid models must be at least as long as
                // priceItems.
                this.price.getTBidModels().get(i).setOfferPriceTaxNo(item.touBiaoPrice);
                this.price.getTBidModels().get(i).setCapacity(item.capacity);
            } else if (o instanceof TouBiaoPinMingPriceItem) {
                TouBiaoPinMingPriceItem item = (TouBiaoPinMingPriceItem) o;
                if (TextUtils.isEmpty(item.touBiaoPrice)) {
                    ToastUtil.showToast(activityContext, "投标价不能为空");
                    return false;
                }
                if (!isNumber(item.touBiaoPrice)) {
                    ToastUtil.showToast(activityContext, "投标价格式不正确");
                    return false;
                }
                double price = Double.parseDouble(item.touBiaoPrice);
                if (!TextUtils.isEmpty(item.markedPriceTaxNo) && price > Double.parseDouble(item.markedPriceTaxNo)) {
                    ToastUtil.showToast(activityContext, "出价不可超过拦标价");
                    return false;
                }
                if (((price * 10) % 2) != 0) {
                    ToastUtil.showToast(activityContext, "出价需为0.2的整数倍");
                    return false;
                }
                if (TextUtils.isEmpty(item.capacity)) {
                    ToastUtil.showToast(activityContext, "运力不能为空");
                    return false;
                }
                if (!isNumber(item.capacity)) {
                    ToastUtil.showToast(activityContext, "运力格式不正确");
                    return false;
                }
                if (Double.parseDouble(item.capacity) < 1000) {
                    ToastUtil.showToast(activityContext, "运力不可小于1000吨");
                    return false;
                }
                this.price.getTBidModels().get(i).setOfferPriceTaxNo(item.touBiaoPrice);
                this.price.getTBidModels().get(i).setCapacity(item.capacity);
            } else if (o instanceof TouBiaoJunJiaPriceItem) {
                TouBiaoJunJiaPriceItem item = (TouBiaoJunJiaPriceItem) o;
                if (TextUtils.isEmpty(item.touBiaoPrice)) {
                    ToastUtil.showToast(activityContext, "投标价不能为空");
                    return false;
                }
                if (!isNumber(item.touBiaoPrice)) {
                    ToastUtil.showToast(activityContext, "投标价格式不正确");
                    return false;
                }
                double price = Double.parseDouble(item.touBiaoPrice);
                if (!TextUtils.isEmpty(item.markedPriceTaxNo) && price > Double.parseDouble(item.markedPriceTaxNo)) {
                    ToastUtil.showToast(activityContext, "出价不可超过拦标价");
                    return false;
                }
                if (((price * 10) % 2) != 0) {
                    ToastUtil.showToast(activityContext, "出价需为0.2的整数倍");
                    return false;
                }
                if (TextUtils.isEmpty(item.capacity)) {
                    ToastUtil.showToast(activityContext, "运力不能为空");
                    return false;
                }
                if (!isNumber(item.capacity)) {
                    ToastUtil.showToast(activityContext, "运力格式不正确");
                    return false;
                }
                if (Double.parseDouble(item.capacity) < 1000) {
                    ToastUtil.showToast(activityContext, "运力不可小于1000吨");
                    return false;
                }
                this.price.getTBidModels().get(i).setOfferPriceTaxNo(item.touBiaoPrice);
                this.price.getTBidModels().get(i).setCapacity(item.capacity);
            }
        }
        // Reached only when every row passed; the user's company id fills both requestCompanyId
        // and consignorCompanyId, and the bid models go in holding the values just written.
        request.setTenderNo(price.getTenderNo());
        request.setRequestCompanyId(UserSession.getInstance().getUser().getCompanyId());
        request.setRequestCompanyType(UserSession.getInstance().getUser().getUserCompanyType());
        request.setRequestUserId(UserSession.getInstance().getUser().getUserId());
        request.setConsignorCompanyId(UserSession.getInstance().getUser().getCompanyId());
        request.setTBidModels(price.getTBidModels());
        return true;
    }

    /**
     * True for any string that Double.parseDouble accepts, such as "12", "1e3" or " 7 " with
     * spaces around it; a null would throw NullPointerException instead of returning false, which
     * is why callers test for empty first.
     */
    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Starts this screen with the tender number and company id stored as extras under KEY and
     * COMPANY_ID.
     */
    public static void open(Activity activity, String tenderNo, String companyId) {
        Intent intent = new Intent();
        intent.putExtra(KEY, tenderNo);
        intent.putExtra(COMPANY_ID, companyId);
        intent.setClass(activity, TouBiaoingActivity.class);
        ActivityUtils.startActivityWithIntent(activity, intent);
    }

    /**
     * Sends the tender number and company id from the intent, plus the logged-in user's company id
     * as bidderCompanyId; the reply goes to PriceLoadCallback with a Gson parser.
     */
    private void queryData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("tenderNo", tenderNo);
        params.put("companyId", companyId);
        params.put("bidderCompanyId", UserSession.getInstance().getUser().getCompanyId());
        RequestApi.getBidInfoForApp(activityContext, params, new PriceLoadCallback(this, activityContext, new GsonParser()));
    }

    /**
     * 设置时间显示
     */
    final void setTime() {
        // Runs once per tick. Statuses 5, 30, 40, 50 and 60 hide the countdown and cancel the
        // timer. Statuses 10 and 20 label the button and show the time left until it drops below
        // zero; then status becomes 30, so the next tick cancels the timer. Any other status
        // changes nothing on screen. E.g. countDownTime 1500 shows 1500, then 500, then at -500
        // the text is hidden and status is set to 30.
        switch (price.getStatus()) {
            case "5":
            case "30":
            case "60":
            case "40":
            case "50":
                binding.textOne.setVisibility(View.GONE);
                if (countDownTimer != null)
                    countDownTimer.cancel();
                break;
            case "20":
                binding.textFive.setText("修改出价");
                if (price.countDownTime < 0) {
                    price.setStatus("30");
                    binding.textOne.setVisibility(View.GONE);
                } else {
                    binding.textOne.setVisibility(View.VISIBLE);
                    binding.textOne.setText(TimeUtils.formatDuration(price.countDownTime));
                }
                break;
            case "10":
                binding.textFive.setText("投标");
                if (price.countDownTime < 0) {
                    price.setStatus("30");
                    binding.textOne.setVisibility(View.GONE);
                } else {
                    binding.textOne.setVisibility(View.VISIBLE);
                    binding.textOne.setText(TimeUtils.formatDuration(price.countDownTime));
                }
                break;
        }
        // The count changes after display, so each tick shows the value from before it; this runs
        // for every status, including a call that has just cancelled the timer.
        price.countDownTime -= 1000;
        price.currentSysTime += 1000;
    }

    @Override
    protected int getContentResId() {
        return R.layout.tou_biaoing_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tenderNo = getIntent().getStringExtra(KEY);
        companyId = getIntent().getStringExtra(COMPANY_ID);
        getTitleTextView().setText("投标");
        setBackImg();
        // The tender number is shown straight from the intent, before any data loads.
        binding.textFour.setText(tenderNo);
        priceAdapter = new TouBiaoPriceAdapter(activityContext);
        binding.recyclerView.setAdapter(priceAdapter);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activityContext);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Paging and pull-to-refresh are turned off; the rows come only from priceItems.
        binding.recyclerView.setLoadingMoreEnabled(false);
        binding.recyclerView.setPullRefreshEnabled(false);
        priceItems = new ArrayList();
        priceAdapter.setData(priceItems);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks so setTime no longer runs after the screen is destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void setBindingView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    final void startTimer() {
        countDownTimer = new Timer();
        TimeTickTask task = new TimeTickTask(this);
        // The first tick runs at once, then one every 1000 ms, matching the 1000 ms that setTime
        // removes per call.
        countDownTimer.scheduleAtFixedRate(task, 0, 1000);
    }

    @Override
    protected void initListener() {
        // setTime sets this button's label: 投标 for status 10 and 修改出价 for status 20.
        binding.textFive.setOnClickListener(new BidSubmitClickListener(this));
    }
}
