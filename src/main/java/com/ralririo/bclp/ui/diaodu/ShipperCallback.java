/*
 * Receives the list of companies that can consign and either takes the first one as the dispatch
 * consignor or offers them all in an option picker. The choice fills the activity's remark with
 * the name, carrierId with the value, and the consignor text. The picker path hands the response
 * to ShipperPickListener, which writes the same fields for the picked entry.
 */
package com.ralririo.bclp.ui.diaodu;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.diaodu.bean.ShipperRep;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class ShipperCallback extends ResultCallback<ShipperRep> {
    final CarDispatchActivity activity;
    final boolean autoSelect;

    ShipperCallback(CarDispatchActivity activity, Context context, f httpRequest, boolean autoSelect) {
        super(context, httpRequest);
        this.activity = activity;
        this.autoSelect = autoSelect;
    }

    @Override
    public void onSuccess(ShipperRep shipperRep, int id) {
        DialogUtil.cancelLoading();
        // Any code but 100 carries no data: the server message is shown instead.
        if (shipperRep.getCode() != 100) {
            ToastUtil.showToast(activity.activityContext, shipperRep.getMsg());
            return;
        }
        // An empty list ends with a toast in either mode, which also keeps shipper[0] below in
        // range.
        if (shipperRep.getData().getData().size() == 0) {
            ToastUtil.showToast(activity.activityContext, "可托运公司数量为0");
            return;
        }
        if (autoSelect) {
            activity.remark = shipperRep.getData().getData().get(0).getName();
            activity.carrierId = shipperRep.getData().getData().get(0).getValue();
            activity.binding.consignorText.setText(activity.remark);
        } else {
            // Names keep the response order, so picker index i maps to entry i of the response;
            // the first name starts selected.
            String[] shipper = new String[shipperRep.getData().getData().size()];
            for (int i = 0; i < shipperRep.getData().getData().size(); i++) {
                shipper[i] = shipperRep.getData().getData().get(i).getName();
            }
            DialogUtil.showOptionPickerSelected(activity.activityContext, shipper, new ShipperPickListener(this, shipperRep), shipper[0]);
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        DialogUtil.cancelLoading();
        ToastUtil.showToast(activity.activityContext, e.getMessage());
    }
}
