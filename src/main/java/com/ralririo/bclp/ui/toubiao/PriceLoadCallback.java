/*
 * Handles the server reply for a tender's price data on the bidding screen. On code 100 it stores
 * the price object on the activity, prepares its countdown, shows the status name in its status
 * color and starts the activity's timer. It then turns the bid models into list rows whose kind
 * depends on the first model's issue type and hands them to the adapter. An empty model list or
 * any other code only toasts the server message. A network failure prints the stack trace and
 * toasts the exception message.
 */
package com.ralririo.bclp.ui.toubiao;

import android.content.Context;
import android.graphics.Color;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoJunJiaPriceItem;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoLiuXiangPriceItem;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoPinMingPriceItem;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoPriceResult;
import com.ralririo.bclp.utils.StringUtils;
import com.ralririo.bclp.utils.ToastUtil;

import java.util.List;

import okhttp3.Call;

class PriceLoadCallback extends ResultCallback<TouBiaoPriceResult> {

    final TouBiaoingActivity activity;

    PriceLoadCallback(TouBiaoingActivity touBiaoingActivity, Context context, b.d.a.a.b.f parser) {
        super(context, parser);
        activity = touBiaoingActivity;
    }

    @Override
    public void onSuccess(TouBiaoPriceResult loadPriceResult, int i) {
        // Only code 100 counts as success; any other code skips all state changes and falls
        // through to the toast at the bottom.
        if (loadPriceResult.getCode() == 100) {
            activity.price = loadPriceResult.getData();
            activity.price.setCountDownTime();
            activity.binding.textTwo.setText(loadPriceResult.getData().getStatusName());
            // Color.parseColor throws IllegalArgumentException when the status color is not a
            // color string it accepts, such as "#RRGGBB".
            activity.binding.textTwo.setTextColor(Color.parseColor(loadPriceResult.getData().getStatusColor()));
            activity.startTimer();
            List<TouBiaoPriceResult.TouBiaoPrice.TBidModelsBean> tBidModelsBeans = activity.price.getTBidModels();
            // With no bid models, no rows are added and the adapter is not touched, but the price,
            // status and timer set above are kept.
            if (tBidModelsBeans == null || tBidModelsBeans.size() == 0) {
                ToastUtil.showToast(activity.activityContext, loadPriceResult.getMsg());
            } else {
                TouBiaoJunJiaPriceItem junJiaPrice;
                TouBiaoLiuXiangPriceItem liuXiangPrice;
                TouBiaoPinMingPriceItem pinMingPrice;
                // Only the first model's issue type picks the row kind, so every model in the list
                // is converted the same way. An unlisted type adds no rows, but the adapter still
                // receives priceItems.
                switch (tBidModelsBeans.get(0).getIssueType()) {
                    // FBFS10 and FBFS40 produce one TouBiaoLiuXiangPriceItem per model, adding
                    // start and end flow names to the common key, value, capacity, offered price,
                    // marked price and unit fields.
                    case "FBFS10":// 流向KEY
                    case "FBFS40":
                    {
                        for (TouBiaoPriceResult.TouBiaoPrice.TBidModelsBean bean : tBidModelsBeans) {
                            liuXiangPrice = new TouBiaoLiuXiangPriceItem();
                            liuXiangPrice.priceKey = bean.getPriceKey();
                            liuXiangPrice.priceValue = bean.getPriceValue();
                            liuXiangPrice.capacity = bean.getCapacity();
                            liuXiangPrice.touBiaoPrice = bean.getOfferPriceTaxNo();
                            liuXiangPrice.addressEnd = bean.getFlowNameEnd();
                            liuXiangPrice.addressStart = bean.getFlowNameStart();
                            liuXiangPrice.markedPriceTaxNo = bean.getMarkedPriceTaxNo();
                            liuXiangPrice.priceUnit = bean.getPriceUnit();
                            activity.priceItems.add(liuXiangPrice);
                        }
                    }
                    break;
                    // FBFS20 and FBFS50 produce one TouBiaoPinMingPriceItem per model, adding
                    // product name, actual weight, count and reference capacity to the common
                    // fields.
                    case "FBFS20":// 品名KEY
                    case "FBFS50":
                    {
                        for (TouBiaoPriceResult.TouBiaoPrice.TBidModelsBean bean : tBidModelsBeans) {
                            pinMingPrice = new TouBiaoPinMingPriceItem();
                            pinMingPrice.priceKey = bean.getPriceKey();
                            pinMingPrice.priceValue = bean.getPriceValue();
                            pinMingPrice.capacity = bean.getCapacity();
                            pinMingPrice.touBiaoPrice = bean.getOfferPriceTaxNo();
                            pinMingPrice.productName = bean.getProductName();
                            pinMingPrice.weight = bean.getActWeight();
                            pinMingPrice.count = bean.getActNo();
                            pinMingPrice.markedPriceTaxNo = bean.getMarkedPriceTaxNo();
                            // The reference capacity goes through formatFourDecimalsOrDefault and
                            // gets "t" appended, so this field holds display text rather than a
                            // number.
                            pinMingPrice.refCapacity = StringUtils.formatFourDecimalsOrDefault(bean.getRefCapacity()) + "t";
                            pinMingPrice.priceUnit = bean.getPriceUnit();
                            activity.priceItems.add(pinMingPrice);
                        }
                    }
                    break;
                    // FBFS30 yields a single TouBiaoJunJiaPriceItem built from the first model
                    // alone; any further models in the list are ignored.
                    case "FBFS30":// 均价KEY
                        junJiaPrice = new TouBiaoJunJiaPriceItem();
                        {
                            junJiaPrice.priceKey = tBidModelsBeans.get(0).getPriceKey();
                            junJiaPrice.priceValue = tBidModelsBeans.get(0).getPriceValue();
                            junJiaPrice.capacity = tBidModelsBeans.get(0).getCapacity();
                            junJiaPrice.touBiaoPrice = tBidModelsBeans.get(0).getOfferPriceTaxNo();
                            junJiaPrice.markedPriceTaxNo = tBidModelsBeans.get(0).getMarkedPriceTaxNo();
                            junJiaPrice.priceUnit = tBidModelsBeans.get(0).getPriceUnit();
                            activity.priceItems.add(junJiaPrice);
                        }
                        break;
                    default:
                        break;
                }
                // Rows are appended to the activity's existing priceItems, which this callback
                // never clears, and the whole list is then handed to the adapter.
                activity.priceAdapter.setItems(activity.priceItems);
            }
        } else {
            ToastUtil.showToast(activity.activityContext, loadPriceResult.getMsg());
        }
    }

    /**
     * A transport failure leaves the price, the list and the timer untouched; only the exception
     * message is shown.
     */
    @Override
    public void onFailure(Call call, Exception e, int i) {
        e.printStackTrace();
        ToastUtil.showToast(activity.activityContext, e.getMessage());
    }
}
