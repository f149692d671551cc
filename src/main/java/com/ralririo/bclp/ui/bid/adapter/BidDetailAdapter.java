/*
 * Binds the rows of the bid detail list, where each row's view type picks both its layout and its
 * branch in convert. The adapter keeps the last bound capacity field, price field and countdown
 * text so the owning screen can read them through the getters, and so the input watchers can
 * rewrite them. Text watchers and countdown timers are tracked per view in weak maps, which lets a
 * recycled view drop its previous watcher or timer before it is bound again.
 */
package com.ralririo.bclp.ui.bid.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.bid.bean.BidCapacity;
import com.ralririo.bclp.ui.bid.bean.BidDetailResult.TenderBidInfo;
import com.ralririo.bclp.ui.bid.bean.BidDetailResultYingKouHeader;
import com.ralririo.bclp.ui.bid.bean.BidDetailResultYingKouItem1;
import com.ralririo.bclp.ui.bid.bean.BidDetailResultYingKouItem2;
import com.ralririo.bclp.ui.bid.bean.BidDetailResultYingKouTail;
import com.ralririo.bclp.ui.bid.bean.BidOffer;
import com.ralririo.bclp.ui.bid.bean.BidResult.DataBean.BidInfo;
import com.ralririo.bclp.ui.bid.bean.BidResultHeader;
import com.ralririo.bclp.ui.bid.bean.BidYingKouCountDown;
import com.ralririo.bclp.ui.bid.bean.BidYingKouPriceChartered;
import com.ralririo.bclp.ui.bid.bean.BidYingKouPriceUnit;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.timer.CountdownTimer;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.AbstractBidDetailBinding;
import com.cy.ganggang.bclp.binding.ThreeTextBinding2;
import com.cy.ganggang.bclp.binding.ItemEditBinding;
import com.cy.ganggang.bclp.binding.BaseSingleTextBinding;
import com.cy.ganggang.bclp.binding.BidInfoBinding2;
import com.cy.ganggang.bclp.binding.BidDetailOfferBindingBase;
import com.cy.ganggang.bclp.binding.ItemStatusBindingBase;
import com.cy.ganggang.bclp.binding.ActivityRegisterBaseBinding;
import com.cy.ganggang.bclp.binding.BidResultHeaderBinding;
import com.cy.ganggang.bclp.binding.BidDetailBinding;
import com.cy.ganggang.bclp.binding.BidDetailResultYingkouHeaderBinding;
import com.cy.ganggang.bclp.binding.ThreeTextsBaseBinding;

public class BidDetailAdapter extends BaseMultiItemAdapter {

    private Context context2;
    //承运数量
    EditText capacityEdit;
    //出价单价
    EditText priceEdit;
    /**
     * Points to the countdown text of whichever offer row (type 1) or countdown row (type 4) was
     * bound most recently.
     */
    private TextView countdownView;
    /**
     * Holds at most one watcher per EditText, so a rebind replaces the earlier watcher instead of
     * stacking a second one; the weak keys let views that are no longer referenced drop out of the
     * map.
     */
    private final Map<EditText, TextWatcher> watchers = new WeakHashMap<>();
    // The countdown running in each countdown text, and the row it counts for.
    private final Map<TextView, CountdownTimer> timers = new WeakHashMap<>();
    /**
     * Rows are compared by identity (==), so a new item object with equal contents still restarts
     * the countdown.
     */
    private final Map<TextView, MultiItem> timedRows = new WeakHashMap<>();

    /**
     * Each number registered here is a view type that convert switches on; an item reporting a
     * type with no registered layout has no layout to bind.
     */
    public BidDetailAdapter(Context context) {
        super(context);
        context2 = context;
        registerItemLayout(0, R.layout.bid_detail_header);
        //出价
        registerItemLayout(1, R.layout.bid_detail_offer);
        //中标
        registerItemLayout(3, R.layout.bid_detail_result_item);
        //中标结果标题
        registerItemLayout(2, R.layout.bid_detail_result_header);
        //承运数量
        registerItemLayout(11, R.layout.bid_detail_capaticy);
        //倒计时
        registerItemLayout(4, R.layout.bid_detail_count_down);
        //包车价
        registerItemLayout(5, R.layout.bid_detail_price_bid_chartered);
        //单价出价
        registerItemLayout(6, R.layout.bid_detail_price_bid_unit);
        //中标详情标题
        registerItemLayout(7, R.layout.bid_detail_result_yingkou_header);
        //中标详情item1
        registerItemLayout(8, R.layout.bid_detail_result_yingkou_item1);
        //中标详情item2
        registerItemLayout(9, R.layout.bid_detail_result_yingkou_item2);
        //中标详情尾部
        registerItemLayout(10, R.layout.bid_detail_result_yingkou_tail);
    }

    public EditText getCapacityEdit() {
        return capacityEdit;
    }

    public EditText getPriceEdit() {
        return priceEdit;
    }

    public TextView getCountdownView() {
        return countdownView;
    }

    /**
     * Does nothing for an edit that has no tracked watcher.
     */
    private void detachWatcher(EditText edit) {
        TextWatcher old = watchers.remove(edit);
        if (old != null) {
            edit.removeTextChangedListener(old);
        }
    }

    /**
     * Detaching first keeps exactly one tracked watcher on the view, even when the same EditText
     * is rebound many times.
     */
    private void attachWatcher(EditText edit, TextWatcher watcher) {
        detachWatcher(edit);
        watchers.put(edit, watcher);
        edit.addTextChangedListener(watcher);
    }

    /**
     * One countdown per text: a rebind of the same row keeps the one running, and any other row
     * cancels it before starting its own. A non-positive countdown starts no timer.
     */
    private void startCountdown(TextView view, MultiItem row, long countdown) {
        // This early return keeps a running timer alive across rebinds of the same row, for
        // example when the row is scrolled off and back on.
        if (timers.containsKey(view) && timedRows.get(view) == row) {
            return;
        }
        CountdownTimer old = timers.remove(view);
        if (old != null) {
            old.cancel();
        }
        // The row is recorded even when no timer starts, so a later rebind with a positive
        // countdown still passes the check above and starts one.
        timedRows.put(view, row);
        if (countdown > 0) {
            timers.put(view, (CountdownTimer) new CountdownTimer(countdown, view).start());
        }
    }

    /**
     * Each case casts the holder's binding to the class generated for the layout registered under
     * that type, and only after the item passes its instanceof check.
     */
    @Override
    public void convert(BindingViewHolder holder, MultiItem multiItem) {
        switch (multiItem.getItemViewType()) {
            case 0: {
                if (multiItem instanceof BidInfo) {
                    BidInfoBinding2 bidInfoBinding = (BidInfoBinding2) holder.binding;
                    BidInfo bidInfo = (BidInfo) multiItem;
                    bidInfoBinding.setBidInfo(bidInfo);
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, so getBidStatusColor must return a valid color string.
                    bidInfoBinding.text1.setTextColor(Color.parseColor(bidInfo.getBidStatusColor()));
                    bidInfoBinding.text2.setText(bidInfo.getOriginPCD());
                    bidInfoBinding.text3.setText(bidInfo.getDestinationPCDForDetail());
                    bidInfoBinding.text1.setText(bidInfo.getBidStatusName());
                    bidInfoBinding.text4.setText(bidInfo.getExecutionTimeStart() + "至" + bidInfo.getExecutionTimeEnd());
                    // 业务来源为0200时显示
                    if ("0200".equals(bidInfo.getBusinessSource())) {
                        bidInfoBinding.firstLayout.setVisibility(View.VISIBLE);
                        bidInfoBinding.secondLayout.setVisibility(View.VISIBLE);
                    } else {
                        bidInfoBinding.firstLayout.setVisibility(View.GONE);
                        bidInfoBinding.secondLayout.setVisibility(View.GONE);
                    }
                    int res = bidInfo.getLoadStandardPic();
                    // A value of 0 means no picture, and in that case the icon is left unchanged.
                    if (res != 0) {
                        bidInfoBinding.icon.setImageResource(res);
                    }
                }
                break;
            }
            case 1: {
                if (multiItem instanceof BidOffer) {
                    BidDetailOfferBindingBase bidOfferBinding = (BidDetailOfferBindingBase) holder.binding;
                    BidOffer bidOffer = (BidOffer) multiItem;
                    bidOfferBinding.setOffer(bidOffer);
                    // These references are overwritten on every offer bind, so the getters always
                    // return the views of the most recently bound offer row.
                    capacityEdit = bidOfferBinding.capacityInput;
                    priceEdit = bidOfferBinding.priceInput;
                    countdownView = bidOfferBinding.countdownText;
                    startCountdown(countdownView, bidOffer, bidOffer.countdown);
                    capacityEdit.setText(StringUtils.toIntegerString(bidOffer.capacity));
                    // An empty offer price leaves the field blank; any other value is shown in
                    // two-decimal form through StringUtils.formatTwoDecimalsOrDefault.
                    priceEdit.setText(TextUtils.isEmpty(bidOffer.offerPrice) ? "" : StringUtils.formatTwoDecimalsOrDefault(bidOffer.offerPrice));
                    // 单价为空时不显示
                    if (TextUtils.isEmpty(bidOffer.price)) {
                        bidOfferBinding.priceLayout.setVisibility(View.GONE);
                    } else {
                        bidOfferBinding.priceLayout.setVisibility(View.VISIBLE);
                    }
                    // The watcher is attached after the text is set, so filling the field from the
                    // item does not pass through PriceInputWatcher on this bind.
                    attachWatcher(priceEdit, new PriceInputWatcher(this));
                }
                // This line sits outside the instanceof check, so it runs for every type-1 row and
                // uses whichever capacityEdit was stored last.
                attachWatcher(capacityEdit, new CapacityInputWatcher(this));
                break;
            }
            case 2: {
                if (multiItem instanceof BidResultHeader) {
                    BidResultHeaderBinding bidResultHeaderBinding = (BidResultHeaderBinding) holder.binding;
                    BidResultHeader bidResultHeader = (BidResultHeader) multiItem;
                    bidResultHeaderBinding.setHeader(bidResultHeader);
                    if (TextUtils.isEmpty(bidResultHeader.price)) {
                        bidResultHeaderBinding.bidRoot.setVisibility(View.GONE);
                    } else {
                        bidResultHeaderBinding.bidRoot.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case 3: {
                if (multiItem instanceof TenderBidInfo) {
                    BidDetailBinding bidDetailBinding = (BidDetailBinding) holder.binding;
                    TenderBidInfo tenderBidInfo = (TenderBidInfo) multiItem;
                    bidDetailBinding.setTenderBidInfo(tenderBidInfo);
                    bidDetailBinding.statusText.setTextColor(Color.parseColor(tenderBidInfo.getBidStatusColor()));
                    bidDetailBinding.statusText.setText(tenderBidInfo.getBidStatusName());

                    // The carrier name is shown only when the logged-in user's company id equals
                    // the carrier code; any other carrier is masked as "***".
                    if (!UserSession.getInstance().getUser().getCompanyId().equals(tenderBidInfo.getCarrierCode())) {
                        bidDetailBinding.carrierNameText.setText("***");
                    } else {
                        bidDetailBinding.carrierNameText.setText(tenderBidInfo.getCarrierName());
                    }
                    // A ratio of "30" is shown as "30%", while the placeholder "--" is shown as it
                    // is, without a percent sign.
                    bidDetailBinding.distributionRatioText.setText(
                            !"--".equals(tenderBidInfo.getDistributionRatio())
                                    ? tenderBidInfo.getDistributionRatio() + "%"
                                    : "--");
                }
                break;
            }
            case 4: {
                if (multiItem instanceof BidYingKouCountDown) {
                    BaseSingleTextBinding baseSingleTextBinding = (BaseSingleTextBinding) holder.binding;
                    BidYingKouCountDown bidYingKouCountDown = (BidYingKouCountDown) multiItem;
                    // The countdown row shares countdownView with the offer row, so the getter
                    // returns whichever of the two was bound last.
                    countdownView = baseSingleTextBinding.contentText;
                    startCountdown(countdownView, bidYingKouCountDown, bidYingKouCountDown.countdown);
                }
                break;
            }
            case 5: {
                if (multiItem instanceof BidYingKouPriceChartered) {
                    ItemStatusBindingBase itemTwoTextsBinding = (ItemStatusBindingBase) holder.binding;
                    BidYingKouPriceChartered bidYingKouPriceChartered = (BidYingKouPriceChartered) multiItem;
                    itemTwoTextsBinding.statusText.setText(bidYingKouPriceChartered.getShowText());
                    // The reference capacity gets a "t" suffix after two-decimal formatting; for
                    // example 12.5 shows as "12.50t" when the formatter pads to two places.
                    itemTwoTextsBinding.timeText.setText(StringUtils.formatTwoDecimalsOrDefault(bidYingKouPriceChartered.refCapacity) + "t");
                }
                break;
            }
            case 6: {
                if (multiItem instanceof BidYingKouPriceUnit) {
                    ActivityRegisterBaseBinding itemTwoTextsAndEdittextBinding = (ActivityRegisterBaseBinding) holder.binding;
                    BidYingKouPriceUnit bidYingKouPriceUnit = (BidYingKouPriceUnit) multiItem;
                    itemTwoTextsAndEdittextBinding.labelOne.setText(bidYingKouPriceUnit.getShowText());
                    itemTwoTextsAndEdittextBinding.labelTwo.setText(StringUtils.formatTwoDecimalsOrDefault(bidYingKouPriceUnit.refCapacity) + "t");
                    // The old watcher is removed before setText, so filling in this row's price
                    // cannot run a watcher that belonged to a previously bound row.
                    detachWatcher(itemTwoTextsAndEdittextBinding.inputEdit);
                    itemTwoTextsAndEdittextBinding.inputEdit.setText(bidYingKouPriceUnit.price);
                    // 出价价格输入框监听器
                    attachWatcher(itemTwoTextsAndEdittextBinding.inputEdit, new UnitPriceInputWatcher(this, bidYingKouPriceUnit));
                }
                break;
            }
            case 7: {//中标详情标题
                if (multiItem instanceof BidDetailResultYingKouHeader) {
                    BidDetailResultYingkouHeaderBinding detailResultYingKouHeaderBinding = (BidDetailResultYingkouHeaderBinding) holder.binding;
                    BidDetailResultYingKouHeader bidDetailResultYingKouHeader = (BidDetailResultYingKouHeader) multiItem;
                    detailResultYingKouHeaderBinding.statusText.setTextColor(Color.parseColor(bidDetailResultYingKouHeader.bidStatusColor));
                    detailResultYingKouHeaderBinding.statusText.setText(bidDetailResultYingKouHeader.bidStatusName);
                    // As with type 3, the carrier name is masked unless the current user's company
                    // id matches carrierCode.
                    if (!UserSession.getInstance().getUser().getCompanyId().equals(bidDetailResultYingKouHeader.carrierCode)) {
                        detailResultYingKouHeaderBinding.carrierNameText.setText("***");
                    } else {
                        detailResultYingKouHeaderBinding.carrierNameText.setText(bidDetailResultYingKouHeader.carrierName);
                    }
                }
                break;
            }
            case 8: {
                if (multiItem instanceof BidDetailResultYingKouItem1) {
                    ThreeTextsBaseBinding threeTextsBinding = (ThreeTextsBaseBinding) holder.binding;
                    BidDetailResultYingKouItem1 bidDetailResultYingKouItem1 = (BidDetailResultYingKouItem1) multiItem;
                    threeTextsBinding.leftText.setText(bidDetailResultYingKouItem1.left);
                    threeTextsBinding.middleText.setText(bidDetailResultYingKouItem1.middle);
                    threeTextsBinding.rightText.setText(bidDetailResultYingKouItem1.right);
                }
                break;
            }
            case 9: {
                if (multiItem instanceof BidDetailResultYingKouItem2) {
                    AbstractBidDetailBinding bidDetailBinding = (AbstractBidDetailBinding) holder.binding;
                    BidDetailResultYingKouItem2 bidDetailResultYingKouItem2 = (BidDetailResultYingKouItem2) multiItem;
                    bidDetailBinding.setBidDetail(bidDetailResultYingKouItem2);
                }
                break;
            }
            case 10: {
                if (multiItem instanceof BidDetailResultYingKouTail) {
                    ThreeTextBinding2 threeTextBinding2 = (ThreeTextBinding2) holder.binding;
                    BidDetailResultYingKouTail bidDetailResultYingKouTail = (BidDetailResultYingKouTail) multiItem;
                    threeTextBinding2.firstText.setText(bidDetailResultYingKouTail.left);
                    threeTextBinding2.secondText.setText(bidDetailResultYingKouTail.middle);
                    threeTextBinding2.thirdText.setText(bidDetailResultYingKouTail.right);
                }
                break;
            }
            case 11: {
                if (multiItem instanceof BidCapacity) {
                    ItemEditBinding capacityBinding = (ItemEditBinding) holder.binding;
                    BidCapacity bidCapacity = (BidCapacity) multiItem;
                    // A capacity row also replaces capacityEdit, so CapacityInputWatcher and
                    // getCapacityEdit act on this field once it has been bound.
                    capacityEdit = capacityBinding.inputField;
                    capacityEdit.setText(bidCapacity.capacity);
                }
                break;
            }
            default:
                break;
        }
    }
}
