/*
 * Binds the two row types of the bidding detail list, registering two layouts under item types 0
 * and 1. For a bidding-info row, convert fills the binding, hides the lowest-price and success
 * views, and then picks one of three helpers by tender status to show the taxed and untaxed ranges
 * with or without offers and totals. Statuses "40" and "50" can also reveal the lowest prices, and
 * "40" can also reveal the success marks. For a detail row, it fills the contact and goods text
 * and takes the business source from the list's first item to build the business code.
 */
package com.ralririo.bclp.ui.bidding.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseMultiItemAdapter;
import com.ralririo.bclp.base.BindingViewHolder;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.ui.bidding.bean.BiddingDetailResult;
import com.ralririo.bclp.ui.bidding.bean.BiddingResult;
import com.cy.ganggang.bclp.binding.BiddingDetailBinding;
import com.cy.ganggang.bclp.binding.BiddingInfoItemBinding;

public class BiddingDetailAdapter extends BaseMultiItemAdapter {
    public BiddingDetailAdapter(Context context) {
        super(context);
        registerItemLayout(0, 2131427415);
        registerItemLayout(1, 2131427414);
    }

    /**
     * Dispatches on the item's runtime class, and an item of neither class binds nothing.
     */
    @Override
    public void convert(BindingViewHolder holder, MultiItem item) {
        BiddingResult.DataBean.BiddingInfo biddingInfo;
        if (item instanceof BiddingResult.DataBean.BiddingInfo) {
            biddingInfo = (BiddingResult.DataBean.BiddingInfo) item;
            BiddingInfoItemBinding infoItemBinding = (BiddingInfoItemBinding) holder.binding;
            infoItemBinding.setBiddingInfo(biddingInfo);
            infoItemBinding.statusView.setText(biddingInfo.getStatusName());
            // The status colour string must be in a format Color.parseColor accepts, such as
            // "#RRGGBB"; any other value throws an IllegalArgumentException.
            infoItemBinding.statusView.setTextColor(Color.parseColor(biddingInfo.getStatusColor()));
            // The start and end values are joined with the character 至, and the transport times
            // below are joined the same way.
            infoItemBinding.tenderTimeView.setText(biddingInfo.getTenderTimeStart() + "至" + biddingInfo.getTenderTimeEnd());
            infoItemBinding.transTimeView.setText(biddingInfo.getRequiredTransTime() + "至" + biddingInfo.getRequiredDeliveryTime());
            infoItemBinding.loadCountView.setText(biddingInfo.getLoadCountWithOfferTimes());
            // All four optional views are hidden before the status branch, so only the "40" and
            // "50" branches below can make them visible again for this row.
            infoItemBinding.lowPriceTaxLayout.setVisibility(View.GONE);
            infoItemBinding.lowPriceTaxNoLayout.setVisibility(View.GONE);
            infoItemBinding.taxSuccessView.setVisibility(View.GONE);
            infoItemBinding.taxNoSuccessView.setVisibility(View.GONE);
            // c starts at 65535, a value that no case in the second switch handles, so an unknown
            // status binds none of the range or offer views.
            char c = 65535;
            // Switches on the hash of the status string and confirms each match with equals,
            // mapping "10", "20", "25", "30", "40" and "50" to 0 through 5. A different string
            // that shares a hash keeps the starting value.
            switch (biddingInfo.getTenderStatus().hashCode()) {
                case 1567:
                    if (biddingInfo.getTenderStatus().equals("10")) {
                        c = 0;
                        break;
                    }
                    break;
                case 1598:
                    if (biddingInfo.getTenderStatus().equals("20")) {
                        c = 1;
                        break;
                    }
                    break;
                case 1603:
                    if (biddingInfo.getTenderStatus().equals("25")) {
                        c = 2;
                        break;
                    }
                    break;
                case 1629:
                    if (biddingInfo.getTenderStatus().equals("30")) {
                        c = 3;
                        break;
                    }
                    break;
                case 1660:
                    if (biddingInfo.getTenderStatus().equals("40")) {
                        c = 4;
                        break;
                    }
                    break;
                case 1691:
                    if (biddingInfo.getTenderStatus().equals("50")) {
                        c = 5;
                        break;
                    }
                    break;
            }
            switch (c) {
                // Statuses "10" and "20" show only the price ranges and blank the offer and total
                // fields.
                case 0:
                    bindRangeOnly(biddingInfo, infoItemBinding);
                    return;
                case 1:
                    bindRangeOnly(biddingInfo, infoItemBinding);
                    return;
                // Statuses "25" and "30" show the ranges and offer prices but blank the totals.
                case 2:
                    bindRangeWithOfferNoTotal(biddingInfo, infoItemBinding);
                    return;
                case 3:
                    bindRangeWithOfferNoTotal(biddingInfo, infoItemBinding);
                    return;
                // Status "40" shows the ranges, offers and totals.
                case 4:
                    bindRangeWithOffer(biddingInfo, infoItemBinding);

                    // The taxed and untaxed success marks are checked on their own, and only when
                    // the price is not limited.
                    if (biddingInfo.isNotLimitTax()) {
                        // 未限价投标成功
                        if (biddingInfo.isTaxBiddingSuccess()) {
                            infoItemBinding.taxSuccessView.setVisibility(View.VISIBLE);
                        }
                        if (biddingInfo.isTaxNoBiddingSuccess()) {
                            infoItemBinding.taxNoSuccessView.setVisibility(View.VISIBLE);
                        }
                    }
                    // The lowest taxed price appears only when the row has both a taxed range and
                    // a lowest taxed price string; the untaxed check below works the same way.
                    if (!TextUtils.isEmpty(biddingInfo.getLowerAndCeilingWithTax()) && !TextUtils.isEmpty(biddingInfo.getLowOfferPriceTax())) {
                        infoItemBinding.lowPriceTaxLayout.setVisibility(View.VISIBLE);
                        infoItemBinding.lowPriceTaxView.setText(biddingInfo.getLowOfferPriceTax());
                    }
                    if (!TextUtils.isEmpty(biddingInfo.getLowerAndCeilingWithTaxNo()) && !TextUtils.isEmpty(biddingInfo.getLowOfferPriceTaxNo())) {
                        infoItemBinding.lowPriceTaxNoLayout.setVisibility(View.VISIBLE);
                        infoItemBinding.lowPriceTaxNoView.setText(biddingInfo.getLowOfferPriceTaxNo());
                        return;
                    }
                    return;
                // Status "50" is bound like "40", except that the success marks stay hidden.
                case 5:
                    bindRangeWithOffer(biddingInfo, infoItemBinding);

                    if (!TextUtils.isEmpty(biddingInfo.getLowerAndCeilingWithTax()) && !TextUtils.isEmpty(biddingInfo.getLowOfferPriceTax())) {
                        infoItemBinding.lowPriceTaxLayout.setVisibility(View.VISIBLE);
                        infoItemBinding.lowPriceTaxView.setText(biddingInfo.getLowOfferPriceTax());
                    }
                    if (!TextUtils.isEmpty(biddingInfo.getLowerAndCeilingWithTaxNo()) && !TextUtils.isEmpty(biddingInfo.getLowOfferPriceTaxNo())) {
                        infoItemBinding.lowPriceTaxNoLayout.setVisibility(View.VISIBLE);
                        infoItemBinding.lowPriceTaxNoView.setText(biddingInfo.getLowOfferPriceTaxNo());
                        return;
                    }
                    return;
            }
        } else if (item instanceof BiddingDetailResult.BiddingDetailInfo) {
            String businessSource;
            BiddingDetailResult.BiddingDetailInfo detailInfo = (BiddingDetailResult.BiddingDetailInfo) item;
            BiddingDetailBinding detailBinding = (BiddingDetailBinding) holder.binding;
            detailBinding.setDetailInfo(detailInfo);
            detailBinding.priceView.setText(detailInfo.getPayTypeName());
            detailBinding.textView1.setText(detailInfo.getConsigneeContact() + " - " + detailInfo.getConsigneePhone() + " " + detailInfo.getConsigneeName());
            detailBinding.dateView.setText(detailInfo.getGoodsName());
            // The business source comes from the first entry of the list, so it is found only when
            // an info row sits at position 0; otherwise an empty source is passed.
            Object firstData = this.data.get(0);
            if (firstData instanceof BiddingResult.DataBean.BiddingInfo) {
                businessSource = ((BiddingResult.DataBean.BiddingInfo) firstData).getBusinessSource();
            } else {
                businessSource = "";
            }
            // The prefix and the code are both derived from the same business source value.
            detailBinding.textView2.setText(detailInfo.getBusinessCodePrefix(businessSource));
            detailBinding.textView3.setText(detailInfo.getBusinessCode(businessSource));
        }
    }

    /**
     * Used for statuses "10" and "20". The taxed and untaxed blocks are each shown only when their
     * range string is non-empty, and their offer and total views are set to empty text. For
     * example, a row with a taxed range but an empty untaxed range shows taxLayout and hides
     * taxNoLayout.
     */
    private void bindRangeOnly(BiddingResult.DataBean.BiddingInfo biddingInfo, BiddingInfoItemBinding infoItemBinding) {
        if (!TextUtils.isEmpty(biddingInfo.getLowerAndCeilingWithTax())) {
            infoItemBinding.taxLayout.setVisibility(View.VISIBLE);
            infoItemBinding.taxRangeView.setText(biddingInfo.getLowerAndCeilingWithTax());
            infoItemBinding.offerPriceTaxView.setText("");
            infoItemBinding.totalPriceTaxView.setText("");
        } else {
            infoItemBinding.taxLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(biddingInfo.getLowerAndCeilingWithTaxNo())) {
            infoItemBinding.taxNoLayout.setVisibility(View.VISIBLE);
            infoItemBinding.taxNoRangeView.setText(biddingInfo.getLowerAndCeilingWithTaxNo());
            infoItemBinding.offerPriceTaxNoView.setText("");
            infoItemBinding.totalPriceTaxNoView.setText("");
            return;
        }
        infoItemBinding.taxNoLayout.setVisibility(View.GONE);
    }

    /**
     * Used for statuses "40" and "50". Uses the same visibility rule as bindRangeOnly, but fills
     * the offer and total views with their WithTail values.
     */
    private void bindRangeWithOffer(BiddingResult.DataBean.BiddingInfo biddingInfo, BiddingInfoItemBinding infoItemBinding) {
        if (!TextUtils.isEmpty(biddingInfo.getLowerAndCeilingWithTax())) {
            infoItemBinding.taxLayout.setVisibility(View.VISIBLE);
            infoItemBinding.taxRangeView.setText(biddingInfo.getLowerAndCeilingWithTax());
            infoItemBinding.offerPriceTaxView.setText(biddingInfo.getOfferPriceTaxWithTail());
            infoItemBinding.totalPriceTaxView.setText(biddingInfo.getReferTotalPriceTaxWithTail());
        } else {
            infoItemBinding.taxLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(biddingInfo.getLowerAndCeilingWithTaxNo())) {
            infoItemBinding.taxNoLayout.setVisibility(View.VISIBLE);
            infoItemBinding.taxNoRangeView.setText(biddingInfo.getLowerAndCeilingWithTaxNo());
            infoItemBinding.offerPriceTaxNoView.setText(biddingInfo.getOfferPriceTaxNoWithTail());
            infoItemBinding.totalPriceTaxNoView.setText(biddingInfo.getReferTotalPriceTaxNoWithTail());
            return;
        }
        infoItemBinding.taxNoLayout.setVisibility(View.GONE);
    }

    /**
     * Used for statuses "25" and "30". Fills the offer views with their WithTail values but sets
     * both totals to empty text.
     */
    private void bindRangeWithOfferNoTotal(BiddingResult.DataBean.BiddingInfo biddingInfo, BiddingInfoItemBinding infoItemBinding) {
        if (!TextUtils.isEmpty(biddingInfo.getLowerAndCeilingWithTax())) {
            infoItemBinding.taxLayout.setVisibility(View.VISIBLE);
            infoItemBinding.taxRangeView.setText(biddingInfo.getLowerAndCeilingWithTax());
            infoItemBinding.offerPriceTaxView.setText(biddingInfo.getOfferPriceTaxWithTail());
            infoItemBinding.totalPriceTaxView.setText("");
        } else {
            infoItemBinding.taxLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(biddingInfo.getLowerAndCeilingWithTaxNo())) {
            infoItemBinding.taxNoLayout.setVisibility(View.VISIBLE);
            infoItemBinding.taxNoRangeView.setText(biddingInfo.getLowerAndCeilingWithTaxNo());
            infoItemBinding.offerPriceTaxNoView.setText(biddingInfo.getOfferPriceTaxNoWithTail());
            infoItemBinding.totalPriceTaxNoView.setText("");
            return;
        }
        infoItemBinding.taxNoLayout.setVisibility(View.GONE);
    }
}
