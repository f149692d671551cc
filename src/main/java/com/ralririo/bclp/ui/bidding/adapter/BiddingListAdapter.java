/*
 * Binds each bidding or grab-order item into one row layout, choosing labels, visibility and
 * countdown text from the item's kind and status strings. convert fills the shared fields,
 * attaches a BiddingItemClickListener to the action button, then branches on getReal(): 1 shows
 * the bidding content and calls updateOfferPrices, 2 shows the grab price block. When a countdown
 * has gone negative, convert advances the item's status in the data itself and, for some statuses,
 * posts an event through the row's root view. Most branches set visibility explicitly because a
 * recycled row keeps the previous item's state.
 */
package com.ralririo.bclp.ui.bidding.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.event.BiddingFinishEvent;
import com.ralririo.bclp.event.GrabingResultEvent;
import com.ralririo.bclp.ui.bidding.bean.BiddingResult;
import com.ralririo.bclp.utils.TimeUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.BiddingBindingBase;

public class BiddingListAdapter extends BaseMultiItemAdapter {

    // Text colors of the offer price views as inflated, captured before any status restyles them.
    private ColorStateList[] offerDefaultColors;

    public BiddingListAdapter(Context context) {
        super(context);

        registerItemLayout(0, R.layout.bidding_list_item);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem data) {
        // Items of any other type are left unbound, so the row keeps whatever it last displayed.
        if (data instanceof BiddingResult.DataBean.BiddingInfo) {
            BiddingResult.DataBean.BiddingInfo info = (BiddingResult.DataBean.BiddingInfo) data;
            // Only valid when view type 0 is inflated from bidding_list_item.
            BiddingBindingBase binding = (BiddingBindingBase) holder.binding;
            binding.setBiddingInfo(info);
            binding.valueOne.setText(info.getStatusName());
            // Color.parseColor throws for a string it cannot parse, so getStatusColor must return
            // a form such as "#RRGGBB".
            binding.valueOne.setTextColor(Color.parseColor(info.getStatusColor()));
            binding.valueTwo.setText("业务时间：" + info.getRequiredTransTime() + "至" + info.getRequiredDeliveryTime());
            binding.valueFour.setText("托  运  人：" + info.getConsignorName());
            binding.valueFive.setText("货        品：" + info.getProductInfo());
            binding.valueNine.setText("业务板块：" + info.getBusinessSourceName());
            binding.valueSix.setText(info.getBusinessCode());

            // The listener is replaced on every bind so a recycled row acts on its current item;
            // it is attached even when the button is hidden below, and real values other than 1
            // and 2 get only the fields set above.
            binding.valueSeven.setOnClickListener(new BiddingItemClickListener(this, info));
            switch (info.getReal()) {
                case 1:// 竞价
                    binding.titleText.setText("竞价单号" + info.getOrderNoTender());
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.actionLayout.setVisibility(View.GONE);
                    // A switch on a String throws NullPointerException when getTenderStatus
                    // returns null, so every item with real 1 needs a status. "10" counts down to
                    // the start, "20" and "25" count down to the end, and the rest hide the
                    // footer.
                    switch (info.getTenderStatus()) {
                        case "10"://待开始
                            binding.footerLayout.setVisibility(View.VISIBLE);
                            binding.valueEight.setText("开始倒计时：");
                            binding.valueSeven.setVisibility(View.GONE);
                            // A negative countdown means the start has passed: the status becomes
                            // "20" in the data and setCountDownTime is called so the next bind
                            // takes the "20" branch, while this bind already shows the end label.
                            // valueTen is not written on this path.
                            if (info.countDownTime < 0) {
                                info.setTenderStatus("20");
                                info.setCountDownTime();
                                binding.valueEight.setText("结束倒计时：");
                            } else {
                                binding.valueTen.setText(TimeUtils.formatDuration(info.countDownTime));
                            }
                            break;
                        case "20"://竞价开始
                            binding.footerLayout.setVisibility(View.VISIBLE);
                            binding.valueSeven.setVisibility(View.VISIBLE);
                            binding.valueSeven.setText("出 价");
                            binding.valueEight.setText("结束倒计时：");
                            // On expiry the item moves to "30" and a BiddingFinishEvent is posted;
                            // View.post runs it on the UI thread after this bind returns, not
                            // inside it.
                            if (info.countDownTime < 0) {
                                info.setTenderStatus("30");
                                binding.valueEight.setText("已结束");
                                binding.valueTen.setText("");
                                binding.getRoot().post(new PostEventRunnable(new BiddingFinishEvent(info)));
                            } else {
                                binding.valueTen.setText(TimeUtils.formatDuration(info.countDownTime));
                            }
                            break;
                        case "25"://修改
                            binding.footerLayout.setVisibility(View.VISIBLE);
                            binding.valueSeven.setVisibility(View.VISIBLE);
                            binding.valueSeven.setText("修 改");
                            binding.valueEight.setText("结束倒计时：");
                            // Same expiry as "20", but no finish event is posted; the item just
                            // moves to "30".
                            if (info.countDownTime < 0) {
                                info.setTenderStatus("30");//结束
                                binding.valueEight.setText("已结束");
                                binding.valueTen.setText("");
                            } else {
                                binding.valueTen.setText(TimeUtils.formatDuration(info.countDownTime));
                            }
                            break;
                        case "30"://竞价结束
                            binding.footerLayout.setVisibility(View.GONE);
                            break;
                        case "40":
                            binding.footerLayout.setVisibility(View.GONE);
                            break;
                        case "50":
                            binding.footerLayout.setVisibility(View.GONE);
                            break;
                        default:
                            binding.footerLayout.setVisibility(View.GONE);
                            break;
                    }
                    // Runs after the status switch, so it sees a status changed above; for example
                    // an item bound as "20" with countDownTime -1 reaches it as "30" and shows the
                    // offers instead of the limits.
                    updateOfferPrices(binding, info);
                    // The load count string is parsed as HTML so its markup styles the text.
                    binding.valueEleven.setText(Html.fromHtml(info.getLoadCountWithHtml()));
                    break;
                case 2:// 抢单
                    binding.titleText.setText("抢单号" + info.getOrderNoRobbed());
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.actionLayout.setVisibility(View.VISIBLE);
                    // Only "10" selects the tax-included prices; any other value, null included,
                    // falls to the tax-excluded branch because equals is called on the literal.
                    String settleType = info.getSettleType();
                    if ("10".equals(settleType)) {//含税
                        binding.valueTwelve.setText("含税");
                        // Hired type "10" shows a whole-vehicle total as the main price with a
                        // unit price for reference; otherwise the main price is per ton with a
                        // total for reference. For example settle "20" with hired "10" shows
                        // getTotalPriceTaxNo as the charter price and getUnitPriceNo as the
                        // reference.
                        if ("10".equals(info.getHiredType())) {//包车
                            binding.valueThirteen.setText("包车价：" + info.getTotalPriceTax() + "元");
                            binding.valueFourteen.setText("参考单价：" + info.getUnitPrice());
                        } else {
                            binding.valueThirteen.setText("单价：" + info.getUnitPriceTax() + "元/吨");
                            binding.valueFourteen.setText("参考总价：" + info.getTotalPriceTax() + "元");
                        }
                    } else {//不含税
                        binding.valueTwelve.setText("不含税");
                        if ("10".equals(info.getHiredType())) {//包车
                            binding.valueThirteen.setText("包车价：" + info.getTotalPriceTaxNo() + "元");
                            binding.valueFourteen.setText("参考单价：" + info.getUnitPriceNo());
                        } else {
                            binding.valueThirteen.setText("单价：" + info.getUnitPriceTaxNo() + "元/吨");
                            binding.valueFourteen.setText("参考总价：" + info.getTotalPriceTaxNo() + "元");
                        }
                    }
                    // A null rob status throws here as well. "10" counts to the start and "20" to
                    // the end; a value outside the four cases leaves the footer as the recycled
                    // row had it.
                    switch (info.getRealRobStatus()) {
                        case "10"://未开始
                            binding.footerLayout.setVisibility(View.VISIBLE);
                            binding.valueEight.setText("开始倒计时：");
                            binding.valueSeven.setVisibility(View.GONE);
                            // On a passed start both robStatus and robbedStatus are set to "20"
                            // and setCountDownTime is called, so the item binds as started next
                            // time.
                            if (info.countDownTime < 0) {
                                info.setRobStatus("20");
                                info.setRobbedStatus("20");
                                info.setCountDownTime();
                                binding.valueEight.setText("结束倒计时：");
                            } else {
                                binding.valueTen.setText(TimeUtils.formatDuration(info.countDownTime));
                            }
                            break;
                        case "20"://开始
                            binding.footerLayout.setVisibility(View.VISIBLE);
                            binding.valueSeven.setVisibility(View.VISIBLE);
                            binding.valueSeven.setText("抢 单");
                            // Clears the strike-through flag the recycled button may carry before
                            // restyling it as the grab button.
                            binding.valueSeven.getPaint().setFlags(binding.valueSeven.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            binding.valueSeven.setBackgroundResource(R.drawable.button_green_selector);
                            binding.valueEight.setText("结束倒计时：");
                            // An expired grab posts an EXPIRED GrabingResultEvent keyed by the
                            // grab order number but does not change the status here, so the item
                            // stays "20" until something else updates it, and valueTen keeps its
                            // earlier text.
                            if (info.countDownTime < 0) {
                                binding.getRoot().post(new PostEventRunnable(new GrabingResultEvent(GrabingResultEvent.EXPIRED, info.getOrderNoRobbed())));//结束
                            } else {
                                binding.valueTen.setText(TimeUtils.formatDuration(info.countDownTime));
                            }
                            break;
                        case "40":
                            binding.footerLayout.setVisibility(View.GONE);
                            break;
                        case "50":
                            binding.footerLayout.setVisibility(View.GONE);
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Fills the two offer rows: the bottom row (valueEighteen with its companion valueSeventeen)
     * holds the tax-excluded figure, the top row (valueSixteen with valueFifteen) the tax-included
     * one. Both rows start hidden and are shown only when the status has a value for them, so a
     * status outside "10" to "50" leaves both hidden.
     */
    public void updateOfferPrices(BiddingBindingBase binding, BiddingResult.DataBean.BiddingInfo info) {
        binding.bottomLayout.setVisibility(View.GONE);
        binding.topLayout.setVisibility(View.GONE);
        // Restore the inflated colors and label state so a recycled view drops the previous item's styling.
        if (offerDefaultColors == null) {
            offerDefaultColors = new ColorStateList[]{binding.valueEighteen.getTextColors(), binding.valueSeventeen.getTextColors(),
                    binding.valueSixteen.getTextColors(), binding.valueFifteen.getTextColors()};
        }
        binding.valueEighteen.setTextColor(offerDefaultColors[0]);
        binding.valueSeventeen.setTextColor(offerDefaultColors[1]);
        binding.valueSixteen.setTextColor(offerDefaultColors[2]);
        binding.valueFifteen.setTextColor(offerDefaultColors[3]);
        binding.valueSeventeen.setEnabled(true);
        binding.valueFifteen.setEnabled(true);
        switch (info.getTenderStatus()) {
            case "10"://待开始
            case "20"://开始
                // 上下限价
                if (info.getLowerAndCeilingWithTaxNo() != null) {
                    binding.bottomLayout.setVisibility(View.VISIBLE);// 不含税上下限
                    binding.valueEighteen.setText(info.getLowerAndCeilingWithTaxNo());
                }
                if (info.getLowerAndCeilingWithTax() != null) {
                    binding.topLayout.setVisibility(View.VISIBLE);// 含税上下限
                    binding.valueSixteen.setText(info.getLowerAndCeilingWithTax());
                }
                break;
            case "25"://修改
            case "30"://竞价结束
                // 我方出价
                if (!TextUtils.isEmpty(info.getOfferPriceTaxNoWithTail())) {
                    binding.bottomLayout.setVisibility(View.VISIBLE);// 不含税出价
                    binding.valueEighteen.setText(info.getOfferPriceTaxNoWithTail());
                }
                if (!TextUtils.isEmpty(info.getOfferPriceTaxWithTail())) {
                    binding.topLayout.setVisibility(View.VISIBLE);// 含税出价
                    binding.valueSixteen.setText(info.getOfferPriceTaxWithTail());
                }
                break;
            case "40":
                // 我方出价，未中标置灰
                if (!TextUtils.isEmpty(info.getOfferPriceTaxNoWithTail())) {
                    binding.bottomLayout.setVisibility(View.VISIBLE);// 不含税出价
                    binding.valueEighteen.setText(info.getOfferPriceTaxNoWithTail());
                    // Each tax side is judged on its own flag: a lost side turns gray with its
                    // companion disabled, a won side turns red and stays enabled. For example a
                    // won tax-excluded bid with a lost tax-included one shows the bottom row red
                    // and the top row gray.
                    if (!info.isTaxNoBiddingSuccess()) {//未中标
                        binding.valueEighteen.setTextColor(context.getResources().getColor(R.color.gray_b));
                        binding.valueSeventeen.setTextColor(context.getResources().getColor(R.color.gray_b));
                        binding.valueSeventeen.setEnabled(false);
                    } else {
                        binding.valueEighteen.setTextColor(context.getResources().getColor(R.color.red_b));
                        binding.valueSeventeen.setTextColor(context.getResources().getColor(R.color.red_b));
                        binding.valueSeventeen.setEnabled(true);
                    }
                }
                if (!TextUtils.isEmpty(info.getOfferPriceTaxWithTail())) {
                    binding.topLayout.setVisibility(View.VISIBLE);// 含税出价
                    binding.valueSixteen.setText(info.getOfferPriceTaxWithTail());
                    if (!info.isTaxBiddingSuccess()) {//未中标
                        binding.valueSixteen.setTextColor(context.getResources().getColor(R.color.gray_b));
                        binding.valueFifteen.setTextColor(context.getResources().getColor(R.color.gray_b));
                        binding.valueFifteen.setEnabled(false);
                    } else {
                        binding.valueSixteen.setTextColor(context.getResources().getColor(R.color.red_b));
                        binding.valueFifteen.setTextColor(context.getResources().getColor(R.color.red_b));
                        binding.valueFifteen.setEnabled(true);
                    }
                }
                break;
            case "50":
                // 我方出价，置灰
                if (!TextUtils.isEmpty(info.getOfferPriceTaxNoWithTail())) {
                    binding.bottomLayout.setVisibility(View.VISIBLE);// 不含税出价
                    binding.valueEighteen.setText(info.getOfferPriceTaxNoWithTail());
                    // Status "50" grays both offers and disables their companions whatever the win
                    // flags say.
                    binding.valueEighteen.setTextColor(context.getResources().getColor(R.color.gray_b));
                    binding.valueSeventeen.setTextColor(context.getResources().getColor(R.color.gray_b));
                    binding.valueSeventeen.setEnabled(false);
                }
                if (!TextUtils.isEmpty(info.getOfferPriceTaxWithTail())) {
                    binding.topLayout.setVisibility(View.VISIBLE);// 含税出价
                    binding.valueSixteen.setText(info.getOfferPriceTaxWithTail());
                    binding.valueSixteen.setTextColor(context.getResources().getColor(R.color.gray_b));
                    binding.valueFifteen.setTextColor(context.getResources().getColor(R.color.gray_b));
                    binding.valueFifteen.setEnabled(false);
                }
                break;
        }
    }
}
