/*
 * Binds each bid list item: route, business time, status label and color, load-standard icon, a
 * price line, the action button and the countdown. The price line and the button both depend on
 * the business source, the hired flag and the bid status, and a finished countdown can rewrite an
 * item's status from 10 or 60 to 20.
 */
package com.ralririo.bclp.ui.bid.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.bid.bean.BidResult.DataBean.BidInfo;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.TimeUtils;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.BidBaseBinding;

public class BidListAdapter extends BaseMultiItemAdapter {

    public BidListAdapter(Context context) {
        super(context);
        registerItemLayout(0, R.layout.bid_list_item);
    }

    @Override
    public void convert(BindingViewHolder holder, MultiItem multiItem) {
        if (multiItem instanceof BidInfo) {
            BidInfo bidInfo = (BidInfo) multiItem;
            BidBaseBinding bidBaseBinding = (BidBaseBinding) holder.binding;
            bidBaseBinding.setBidInfo(bidInfo);
            bidBaseBinding.flowText.setText(bidInfo.getFlow());
            // Both ends pass through StringUtils.nullToEmpty before they are joined around "至".
            String time = "业务时间:" + StringUtils.nullToEmpty(bidInfo.getExecutionTimeStart())
                    + "至" + StringUtils.nullToEmpty(bidInfo.getExecutionTimeEnd());
            bidBaseBinding.timeText.setText(time);
            bidBaseBinding.statusText.setText(bidInfo.getBidStatusName());
            bidBaseBinding.statusText.setTextColor(Color.parseColor(bidInfo.getBidStatusColor()));
            int res = bidInfo.getLoadStandardPic();
            if (res != 0) {
                bidBaseBinding.loadStandardImage.setImageResource(res);
            }

            // 业务来源为0200时，价格清空，合同号显示
            if ("0200".equals(bidInfo.getBusinessSource())) {
                bidBaseBinding.priceText.setText("");
                bidBaseBinding.contractNoText.setVisibility(View.VISIBLE);
                String contractNo = "合同号：" + bidInfo.getContractNo();
                bidBaseBinding.contractNoText.setText(contractNo);
            } else {
                bidBaseBinding.contractNoText.setVisibility(View.GONE);
                // The marked price has priority over the reference price. isHired switches the
                // unit label to 元 instead of 元/t; for example, a non-hired bid with marked price
                // "120" shows "拦标价(元/t):120" followed by the settle type name.
                if (!TextUtils.isEmpty(bidInfo.getMarkedPrice())) {
                    String markedPrice = bidInfo.isHired() ? "拦标价(元):" : "拦标价(元/t):";
                    markedPrice += (bidInfo.getMarkedPrice() + bidInfo.getSettleTypeName());
                    bidBaseBinding.priceText.setText(markedPrice);
                } else if (!TextUtils.isEmpty(bidInfo.getReferencePrice())) {
                    String referencePrice = bidInfo.isHired() ? "参考价(元):" : "参考价(元/t):";
                    referencePrice += (bidInfo.getReferencePrice() + bidInfo.getSettleTypeName());
                    bidBaseBinding.priceText.setText(referencePrice);
                } else {
                    bidBaseBinding.priceText.setText("");
                }
            }

            // Any status other than these six matches no case, so the button text and visibility
            // are left as they were set on an earlier bind.
            switch (bidInfo.getBidStatus()) {
                case "10"://可出价
                    bidBaseBinding.actionButton.setText("出 价");
                    bidBaseBinding.actionButton.setVisibility(View.VISIBLE);
                    break;
                case "60": //已出价
                    bidBaseBinding.actionButton.setText("已出价");
                    bidBaseBinding.actionButton.setVisibility(View.VISIBLE);
                    break;
                case "20"://不可见
                    bidBaseBinding.actionButton.setVisibility(View.INVISIBLE);
                    break;
                case "30"://可见
                    bidBaseBinding.actionButton.setText("查 看");
                    bidBaseBinding.actionButton.setVisibility(View.VISIBLE);
                    // For source "0200" the winning price is blanked unless the bid is hired and
                    // the category is 中厚板; the break inside the if leaves the switch before the
                    // price is written.
                    if ("0200".equals(bidInfo.getBusinessSource())
                            && !(bidInfo.isHired() && "中厚板".equals(bidInfo.getCategoryName()))
                    ) {
                        bidBaseBinding.priceText.setText("");
                        break;
                    }
                    String bidPrice = bidInfo.isHired() ? "中标价(元):" : "中标价(元/t):";
                    bidPrice += (bidInfo.getBidPrice() + bidInfo.getSettleTypeName());
                    bidBaseBinding.priceText.setText(bidPrice);
                    break;
                case "40"://可见中标结果
                case "50"://可见中标结果
                    bidBaseBinding.priceText.setText("");
                    bidBaseBinding.actionButton.setText("查 看");
                    bidBaseBinding.actionButton.setVisibility(View.VISIBLE);
                    break;
            }

            // A new listener is set on every bind, so the button always opens the bid currently
            // held by this row.
            bidBaseBinding.actionButton.setOnClickListener(new BidDetailClickListener(this, bidInfo));

            // 倒计时结束后，出价按钮隐藏
            if (bidInfo.countDownTime <= 0) {
                if ("10".equals(bidInfo.getBidStatus())
                        || "60".equals(bidInfo.getBidStatus())) {
                    bidBaseBinding.actionButton.setVisibility(View.INVISIBLE);
                    bidInfo.setBidStatus("20");
                }
                bidBaseBinding.countdownText.setText("已结束");
            } else {
                bidBaseBinding.countdownText.setText(TimeUtils.formatDuration(bidInfo.countDownTime));
            }
        }
    }

}
