/*
 * Handles the server reply to a bid sent by SubmitOfferClickListener, reaching the activity
 * through that listener's activity field. On code 100 it builds a JingJiaInfo marked "JJZZ30" and
 * reopens the detail page with the new status and price. It then finishes the current page and
 * posts a JingJiaRefushEvent carrying that info. Any other code shows the server's message, and a
 * request failure shows a bid-failed toast.
 */
package com.ralririo.bclp.ui.jingjia;

import android.content.Context;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.JingJiaRefushEvent;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.jingjia.bean.JingJiaResult;
import com.ralririo.bclp.utils.ToastUtil;

import java.util.HashMap;

import b.d.a.a.b.f;
import okhttp3.Call;

class OfferResultCallback extends ResultCallback<Result> {
    final SubmitOfferClickListener activity;
    /**
     * Raw map of the parameters sent with the bid. Only "offerTrainNum" is read back from it, cast
     * to String.
     */
    final HashMap             params;

    OfferResultCallback(SubmitOfferClickListener activity, Context context, f requestApi, HashMap params) {
        super(context, requestApi);
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(activity.activity.activityContext, "出价失败");
    }

    @Override
    public void onSuccess(Result response, int id) {
        // Only code 100 counts as success. Other codes leave the page open with the entered
        // values, so the user can try again.
        if (response.getCode() == 100) {
            ToastUtil.showToast(activity.activity.activityContext, "出价成功");
            JingJiaResult.JingJiaList.JingJiaInfo info = new JingJiaResult.JingJiaList.JingJiaInfo();
            info.setTenderNo(activity.activity.getIntent().getStringExtra("tenderNo"));
            info.setTenderStatusName("已出价");
            info.setTenderStatus("JJZZ30");
            // Mirrors the split used when sending: settle type "10" fills offerPriceTax, and any
            // other value, null included, fills offerPriceTaxNo.
            if ("10".equals(activity.activity.settleType)) {
                info.setOfferPriceTax(activity.activity.binding.editOne.getText().toString());
            } else {
                info.setOfferPriceTaxNo(activity.activity.binding.editOne.getText().toString());
            }
            info.setOfferTrainNum((String) params.get("offerTrainNum"));
            info.setVehicleNo(activity.activity.binding.labelThree.getText().toString());
            //出价成功
            activity.activity.tenderStatus = "JJZZ30";
            activity.activity.price = activity.activity.binding.editOne.getText().toString();
            WeexPageJingJiaActivity.open(activity.activity.activityContext,
                    activity.activity.tenderNo,
                    activity.activity.tenderStatus,
                    activity.activity.countDown,
                    activity.activity.companyId,
                    activity.activity.settleType,
                    activity.activity.getIntent().getLongExtra("jingJiaTime", 0L),
                    activity.activity.price,
                    (String) params.get("offerTrainNum"),
                    activity.activity.binding.labelThree.getText().toString()
            );
            // Finishing after open() replaces the current detail page instead of leaving two
            // stacked.
            activity.activity.activityContext.finish();
            // Posted after finish(). The event carries the tender number, status, price field,
            // train count and plate built above.
            EventBusUtil.postEvent(new JingJiaRefushEvent(info));
        } else {
            ToastUtil.showToast(activity.activity.activityContext, response.getMsg());
        }
    }
}
