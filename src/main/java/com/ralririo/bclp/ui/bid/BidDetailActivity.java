/*
 * Shows one tender's details and lets the signed-in carrier submit a bid on it. queryData reads
 * the tender passed in by open(), seeds bidItems with it, and requests its bid records, whose
 * response goes to BidDetailResultCallback. On a submit click, onClick picks one of four input
 * layouts from the tender's business source, category name and hired flag. It then validates price
 * and capacity and fills bidPrices with BidPrice records stamped with the user's session data.
 * bidPrice() sends that list, either at once or after a BidRuleEvent arrives once the rule screen
 * has been shown; the submitting flag blocks a second send in between.
 */
package com.ralririo.bclp.ui.bid;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.BidDetailBackEvent;
import com.ralririo.bclp.event.BidRuleEvent;
import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.bid.adapter.BidDetailAdapter;
import com.ralririo.bclp.ui.bid.bean.BidDetailResult;
import com.ralririo.bclp.ui.bid.bean.BidPrice;
import com.ralririo.bclp.ui.bid.bean.BidResult;
import com.ralririo.bclp.ui.bid.bean.BidYingKouPriceChartered;
import com.ralririo.bclp.ui.bid.bean.BidYingKouPriceUnit;
import com.ralririo.bclp.utils.ActivityUtils;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.TimeUtils;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.widget.MyLinearLayoutManager;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.DispatchFormBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BidDetailActivity extends BaseTitleActivity {

    /**
     * Assigned in setBindingView, and must be set before initView and initListener use it.
     */
    DispatchFormBinding binding;
    BidDetailAdapter adapter;
    /**
     * Comes from the intent extra read in queryData; every submit branch reads it, so it must not
     * be null when a click arrives.
     */
    BidResult.DataBean.BidInfo bidInfo;
    /**
     * When non-empty, its first entry's id is copied into the single BidPrice built by the
     * other-category 0200 branch and the non-0200 branch.
     */
    List<BidDetailResult.TenderBidInfo> tenderBidInfos;
    /**
     * 提交的出价数据
     */
    private ArrayList<BidPrice> bidPrices;
    /**
     * offerPrice and capacity keep the text read on the latest submit click; the per-unit branch
     * sets only capacity.
     */
    String offerPrice = "";
    String capacity = "";
    /**
     * 是否允许提交，防止重复出价
     */
    boolean submitting = true;


    @Override
    protected void initData() {
        queryData();
    }

    @Override
    protected void initListener() {
        binding.recyclerView.setPullRefreshEnabled(false);
        binding.leftButton.setOnClickListener(this);
        binding.rightButton.setOnClickListener(this);
        // secondInput is the price field read by the hired branch and the other-category 0200
        // branch; PriceTextWatcher watches its text as the user types.
        binding.secondInput.addTextChangedListener(new PriceTextWatcher(this));
    }

    @Override
    protected int getContentResId() {
        return R.layout.bid_detail_act;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both ids below run the same submit flow; for any other click only the base class
        // handling applies.
        switch (v.getId()) {

            case R.id.schedule_record_end_time_text_view:
            case R.id.schedule_record_right_text_view: {
                // submitting is true while a submit may start. It is cleared here and set back to
                // true on every validation failure, so a second click can't start another request
                // while one is being built or sent.
                if (!submitting) {
                    return;
                }
                submitting = false;
                // bidPrices is rebuilt on each click, so records added before an earlier
                // validation failure do not carry over.
                bidPrices = new ArrayList<>();
                // The layout is chosen first by business source "0200", then by category name,
                // then by isHired, and each branch reads price and capacity from different views.
                if("0200".equals(bidInfo.getBusinessSource())){
                    if("中厚板".equals(bidInfo.getCategoryName())){
                        if(bidInfo.isHired()){
                            //包运
                            offerPrice
                                    = binding.secondInput.getText().toString();
                            capacity
                                    = binding.firstInput.getText().toString();
                            if (TextUtils.isEmpty(offerPrice)) {
                                submitting = true;
                                ToastUtil.showToast(activityContext, "请先出价。");
                                return;
                            }
                            // Double.parseDouble throws NumberFormatException for text that is not
                            // a number, so the field must hold a numeric string here; "0" is
                            // refused by this check.
                            if (Double.parseDouble(offerPrice) <= 0) {
                                submitting = true;
                                ToastUtil.showToast(activityContext, "出价必须大于0。");
                                return;
                            }
                            if (TextUtils.isEmpty(capacity)) {
                                submitting = true;
                                ToastUtil.showToast(activityContext, "请填写运力");
                                return;
                            }
                            // If bidItems holds no BidYingKouPriceChartered item, no record is
                            // added and an empty bidPrices is passed on.
                            for(Object object : bidItems){
                                if(object instanceof BidYingKouPriceChartered){
                                    BidPrice bidPrice = new BidPrice();
                                    // Bidder, carrier and creator fields come from the logged-in
                                    // user in UserSession, and bidderTime is the time of the
                                    // click.
                                    bidPrice.bidderCode = UserSession.getInstance().getUser().getId();
                                    bidPrice.bidderName = UserSession.getInstance().getUser().getLoginName();
                                    bidPrice.bidderTime = TimeUtils.currentDateTime();
                                    bidPrice.carrierCode = UserSession.getInstance().getUser().getCompanyId();
                                    bidPrice.carrierName = UserSession.getInstance().getUser().getCompanyName();
                                    bidPrice.createId = UserSession.getInstance().getUser().getId();
                                    bidPrice.mainId = bidInfo.getId();

                                    bidPrice.tenderNo = bidInfo.getTenderNo();
                                    bidPrice.offerPrice = offerPrice;
                                    bidPrice.capacity = capacity;
                                    bidPrice.id = ((BidYingKouPriceChartered) object).id;
                                    // settleType is copied only when the tender has one, so an
                                    // empty settle type leaves the BidPrice default.
                                    if(!TextUtils.isEmpty(bidInfo.getSettleType())){
                                        bidPrice.settleType = bidInfo.getSettleType();
                                    }
                                    bidPrices.add(bidPrice);
                                }
                            }
                        }else{
                            //单价
                            capacity = adapter.getCapacityEdit() == null
                                    ? ""
                                    : adapter.getCapacityEdit().getText().toString();
                            if (TextUtils.isEmpty(capacity)) {
                                submitting = true;
                                ToastUtil.showToast(activityContext, "请填写运力");
                                return;
                            }
                            // For per-unit bids, capacity is shared, but each BidYingKouPriceUnit
                            // supplies its own price, checked inside the loop. A blank or
                            // non-positive price on any item stops the whole submit with bidPrices
                            // partly filled, and the next click discards that list.
                            for(Object object : bidItems){
                                if(object instanceof BidYingKouPriceUnit){
                                    BidPrice bidPrice = new BidPrice();
                                    bidPrice.bidderCode = UserSession.getInstance().getUser().getId();
                                    bidPrice.bidderName = UserSession.getInstance().getUser().getLoginName();
                                    bidPrice.bidderTime = TimeUtils.currentDateTime();
                                    bidPrice.carrierCode = UserSession.getInstance().getUser().getCompanyId();
                                    bidPrice.carrierName = UserSession.getInstance().getUser().getCompanyName();
                                    bidPrice.createId = UserSession.getInstance().getUser().getId();
                                    bidPrice.mainId = bidInfo.getId();

                                    bidPrice.tenderNo = bidInfo.getTenderNo();
                                    bidPrice.offerPrice = ((BidYingKouPriceUnit) object).price;
                                    bidPrice.capacity = capacity;
                                    if (TextUtils.isEmpty(bidPrice.offerPrice)) {
                                        submitting = true;
                                        ToastUtil.showToast(activityContext, "请先出价。");
                                        return;
                                    }
                                    if (Double.parseDouble(bidPrice.offerPrice) <= 0) {
                                        submitting = true;
                                        ToastUtil.showToast(activityContext, "出价必须大于0。");
                                        return;
                                    }
                                    bidPrice.id = ((BidYingKouPriceUnit) object).id;
                                    if(!TextUtils.isEmpty(bidInfo.getSettleType())){
                                        bidPrice.settleType = bidInfo.getSettleType();
                                    }
                                    bidPrices.add(bidPrice);
                                }
                            }
                        }
                    }else{
                        // Other 0200 categories produce a single BidPrice from the activity's two
                        // inputs.
                        offerPrice
                                = binding.secondInput.getText().toString();
                        capacity
                                = binding.firstInput.getText().toString();
                        if (TextUtils.isEmpty(offerPrice)) {
                            submitting = true;
                            ToastUtil.showToast(activityContext, "请先出价。");
                            return;
                        }
                        if (Double.parseDouble(offerPrice) <= 0) {
                            submitting = true;
                            ToastUtil.showToast(activityContext, "出价必须大于0。");
                            return;
                        }
                        if (TextUtils.isEmpty(capacity)) {
                            submitting = true;
                            ToastUtil.showToast(activityContext, "请填写运力");
                            return;
                        }
                        BidPrice bidPrice = new BidPrice();
                        bidPrice.bidderCode = UserSession.getInstance().getUser().getId();
                        bidPrice.bidderName = UserSession.getInstance().getUser().getLoginName();
                        bidPrice.bidderTime = TimeUtils.currentDateTime();
                        bidPrice.carrierCode = UserSession.getInstance().getUser().getCompanyId();
                        bidPrice.carrierName = UserSession.getInstance().getUser().getCompanyName();
                        bidPrice.createId = UserSession.getInstance().getUser().getId();
                        bidPrice.mainId = bidInfo.getId();
                        bidPrice.offerPrice = offerPrice;
                        bidPrice.capacity = capacity;
                        bidPrice.tenderNo = bidInfo.getTenderNo();
                        // Without tender bid records, id is left as BidPrice creates it.
                        if(tenderBidInfos != null && tenderBidInfos.size() != 0){
                            bidPrice.id = tenderBidInfos.get(0).getId();
                        }
                        if(!TextUtils.isEmpty(bidInfo.getSettleType())){
                            bidPrice.settleType = bidInfo.getSettleType();
                        }
                        bidPrices.add(bidPrice);
                    }
                }else{
                    // Outside source 0200, price, capacity and countdown come from views held by
                    // the adapter. A missing price or capacity view reads as an empty string and
                    // fails the checks below.
                    offerPrice = adapter.getPriceEdit() == null
                            ? ""
                            : adapter.getPriceEdit().getText().toString();
                    capacity = adapter.getCapacityEdit() == null
                            ? ""
                            : adapter.getCapacityEdit().getText().toString();
                    String countDown = adapter.getCountdownView() == null
                            ? ""
                            : adapter.getCountdownView().getText().toString();
                    // If the adapter's countdown shows the ended text, the bid is refused. The
                    // previous screen is then sent a BidDetailBackEvent for this tender with code
                    // "20", and this screen closes.
                    String key = "已结束";
                    if(key.equals(countDown)){
                        ToastUtil.showToast(activityContext
                                , "当前招标已经结束，不可再次出价。");
                        submitting = true;
                        //通知前一个页面
                        EventBusUtil.postEvent(
                                new BidDetailBackEvent(bidInfo.getTenderNo(), "20", "", ""));
                        finish();
                        return;
                    }
                    // Checks run in order: ended countdown, empty price, non-positive price, empty
                    // capacity, then price above the marked price. The first failure shows its
                    // toast and stops.
                    if (TextUtils.isEmpty(offerPrice)) {
                        submitting = true;
                        ToastUtil.showToast(activityContext, "请先出价。");
                        return;
                    }
                    if (Double.parseDouble(offerPrice) <= 0) {
                        submitting = true;
                        ToastUtil.showToast(activityContext, "出价必须大于0。");
                        return;
                    }
                    if (TextUtils.isEmpty(capacity)) {
                        submitting = true;
                        ToastUtil.showToast(activityContext, "请输入运力。");
                        return;
                    }
                    // The marked price caps the offer: with a marked price of 100, an offer of 120
                    // is refused and 100 passes. An empty marked price skips this check.
                    if (!TextUtils.isEmpty(bidInfo.getMarkedPrice())
                            && Double.parseDouble(bidInfo.getMarkedPrice())
                            < Double.parseDouble(offerPrice)) {
                        submitting = true;
                        ToastUtil.showToast(activityContext, "出价不能大于拦标价。");
                        return;
                    }
                    BidPrice bidPrice = new BidPrice();
                    bidPrice.bidderCode = UserSession.getInstance().getUser().getId();
                    bidPrice.bidderName = UserSession.getInstance().getUser().getLoginName();
                    bidPrice.bidderTime = TimeUtils.currentDateTime();
                    bidPrice.capacity = capacity;
                    bidPrice.carrierCode = UserSession.getInstance().getUser().getCompanyId();
                    bidPrice.carrierName = UserSession.getInstance().getUser().getCompanyName();
                    bidPrice.createId = UserSession.getInstance().getUser().getId();
                    bidPrice.mainId = bidInfo.getId();
                    bidPrice.offerPrice = offerPrice;
                    bidPrice.tenderNo = bidInfo.getTenderNo();
                    if(tenderBidInfos != null && tenderBidInfos.size() != 0){
                        bidPrice.id = tenderBidInfos.get(0).getId();
                    }
                    if(!TextUtils.isEmpty(bidInfo.getSettleType())){
                        bidPrice.settleType = bidInfo.getSettleType();
                    }
                    bidPrices.add(bidPrice);
                }
                // For source "0200" with a bid count below 1, the rule screen opens first and the
                // submit waits for BidRuleEvent. getBidCount must parse as an integer. Until the
                // agreement is confirmed the button stays usable, so leaving it by Back loses nothing.
                if (Integer.parseInt(bidInfo.getBidCount()) < 1
                        && "0200".equals(bidInfo.getBusinessSource())) {
                    submitting = true;
                    BidRuleActivity.open(this);
                } else {
                    bidPrice();
                }
                break;
            }
        }
    }

    /**
     * 提交出价
     */
    private void bidPrice() {
        // The loading dialog is shown before the request, and BidDetailSubmitCallback receives the
        // response along with this activity.
        DialogUtil.showLoading(activityContext, "出价中...");
        RequestApi.addBidOfferPrice(activityContext, bidPrices,
                new BidDetailSubmitCallback(this, activityContext, new GsonParser()));
    }

    /**
     * Runs when a BidRuleEvent is delivered on the main thread after onClick opened the rule
     * screen. It blocks new clicks again and sends the bidPrices built by that last click.
     */
    public void onEventMainThread(BidRuleEvent event) {
        submitting = false;
        bidPrice();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getLeftTextView().setVisibility(View.VISIBLE);
        binding.recyclerView.setLoadingMoreEnabled(false);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BidDetailAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // The adapter's retry action goes to BidDetailClickListener, which receives this activity.
        adapter.setRetryListener(new BidDetailClickListener(this));
    }

    /**
     * Holds the items the submit branches scan by class; queryData starts it with bidInfo only.
     */
    List bidItems;

    /**
     * 请求数据
     */
    private void queryData() {
        // Each call replaces bidItems, so the list starts again from the tender alone.
        bidItems = new ArrayList();
        // The extra under "bidInfo" is the one open() stores. The screen must be started with it,
        // since bidInfo is dereferenced just below.
        bidInfo = (BidResult.DataBean.BidInfo)
                getIntent().getSerializableExtra("bidInfo");

        bidItems.add(bidInfo);

        final Map<String, String> bidInfoMap = new HashMap<>();
        bidInfoMap.put("mainId", bidInfo.getId());
        bidInfoMap.put("tenderNo", bidInfo.getTenderNo());
        // For bid status "10" or "60", the query is narrowed to the signed-in user's company code.
        if("10".equals(bidInfo.getBidStatus()) || "60".equals(bidInfo.getBidStatus())){
            bidInfoMap.put("carrierCode", UserSession.getInstance().getUser().getCompanyId());
        }
        // The response goes to BidDetailResultCallback, which receives this activity.
        RequestApi.selectTenderBid(activityContext, bidInfoMap
                , new BidDetailResultCallback(this, activityContext, new GsonParser()));
    }


    /**
     * 按承运商分组
     */
    final ArrayList<ArrayList<BidDetailResult.TenderBidInfo>> groupByCarrier(
            List<BidDetailResult.TenderBidInfo> tenderBidInfoList) {
        // Groups keep the order in which each carrier code first appears: records with codes A, B,
        // A give [[A, A], [B]].
        final ArrayList<ArrayList<BidDetailResult.TenderBidInfo>> result = new ArrayList<>();
        for (BidDetailResult.TenderBidInfo person : tenderBidInfoList) {
            boolean found = false;
            for (ArrayList<BidDetailResult.TenderBidInfo> users : result
                    ) {
                // Each group holds one carrier code, so at most one group matches. getCarrierCode
                // must be non-null on every record, because equals is called on it.
                if (person.getCarrierCode().equals(users.get(0).getCarrierCode())) {
                    users.add(person);
                    found = true;
                }
            }
            if (!found) {
                ArrayList<BidDetailResult.TenderBidInfo> tempUserInfos =
                        new ArrayList<>();
                tempUserInfos.add(person);
                result.add(tempUserInfos);
            }
        }
        return result;
    }


    /**
     * 从其他页面跳转到本页面
     */
    public static void open(Activity context, BidResult.DataBean.BidInfo bidInfo) {
        // A null bidInfo starts nothing, so a screen opened from here always carries the extra
        // queryData reads.
        if(bidInfo == null){
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, BidDetailActivity.class);
        Bundle bundle = new Bundle();
        // bidInfo is sent as a Serializable extra under "bidInfo", the key queryData reads back.
        bundle.putSerializable("bidInfo", bidInfo);
        intent.putExtras(bundle);
        ActivityUtils.startActivityWithIntent(context, intent);
    }

    @Override
    public void setBindingView(View view) {
        // Binds the inflated content view; binding stays null until this runs.
        binding = DataBindingUtil.bind(view);
    }
}
