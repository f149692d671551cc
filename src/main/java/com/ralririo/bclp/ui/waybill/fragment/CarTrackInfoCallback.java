/*
 * Fills the three summary lines on CarTrackFragment from the waybill-track response. This happens
 * only when the code is 100 and data is present. It builds labelled strings for the destination,
 * the dispatch time and the receipt return time, then writes them into the bound text views. Any
 * other code leaves the views unchanged, and a network failure only logs and shows a toast.
 */
package com.ralririo.bclp.ui.waybill.fragment;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.waybill.bean.WayBillTrackResult;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class CarTrackInfoCallback extends ResultCallback<WayBillTrackResult> {

    /** ----------------------------- 复写ResultCallback内部方法 --------------------------- */
    @Override
    public void onSuccess(WayBillTrackResult response, int id) {
        if (response.getCode() == 100 && response.getData() != null) {
            String destination;
            String receipt;
            String creatdate;
            // A null value keeps the bare label: a null destination shows "目的地：" rather than
            // "目的地：null", which string concatenation would give.
            if (response.getData().getDestinationAddress() != null) {
                destination = "目的地：" + response.getData().getDestinationAddress();
            } else {
                destination = "目的地：";
            }

            // Same rule for the dispatch time: null shows only the label.
            if (response.getData().getWaybillCreateDate() != null) {
                creatdate = "派单时间：" + response.getData().getWaybillCreateDate();
            } else {
                creatdate = "派单时间：";
            }
            // Same rule for the receipt return time.
            if (response.getData().getReceiptTime() != null) {
                receipt = "返单时间：" + response.getData().getReceiptTime();
            } else {
                receipt = "返单时间：";
            }


            // The view names differ from what they hold: timeView gets the dispatch time,
            // distanceView the receipt time, and addressView the destination.
            fragment.binding.timeView.setText(creatdate);
            fragment.binding.distanceView.setText(receipt);
            fragment.binding.addressView.setText(destination);
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.showToast(fragment.activity, "网络连接错误，请稍后再试");
    }


    /** ----------------------------- Inner Constructor --------------------------- */
    final CarTrackFragment fragment;
    CarTrackInfoCallback(CarTrackFragment f, Context context, f request) {
        super(context, request);
        this.fragment = f;
    }
}
