/*
 * Handles the reply to a plate lookup made from AddCarActivity. When one of the returned cars has
 * the typed plate, the add screen is replaced by a new AddCarActivity that gets that car under the
 * "item" extra. Otherwise a toast explains why nothing opened.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;
import android.content.Intent;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

/**
 * Looks up an already registered plate to bind it: the vehicle found is opened in AddCarActivity's
 * edit mode in place of the add form.
 */
class VehicleQueryCallback extends ResultCallback<CarInfoResult> {
    final AddCarActivity activity;
    final String vehicleNo;

    VehicleQueryCallback(AddCarActivity activity, Context context, f request, String vehicleNo) {
        super(context, request);
        this.activity = activity;
        this.vehicleNo = vehicleNo;
    }

    @Override
    public void onSuccess(CarInfoResult result, int id) {
        // Each level of the nested reply is checked for null, so a code 100 reply without car data
        // falls through to the "not found" toast.
        if (result.getCode() == 100 && result.getData() != null && result.getData().getData() != null
                && result.getData().getData().getData() != null) {
            for (CarInfoResult.DataBean.CarInfo car : result.getData().getData().getData()) {
                // The match is exact and case-sensitive. For example, a typed plate "A123" does
                // not match a stored "a123".
                if (vehicleNo.equals(car.getVehicleNo())) {
                    Intent intent = new Intent(activity, AddCarActivity.class);
                    intent.putExtra("item", car);
                    // The edit screen is started before this activity finishes, so pressing back
                    // from it does not return to the add form.
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
            }
        }
        // A code 100 reply with no matching car shows "未查询到该车辆". Any other code shows the server's
        // message.
        ToastUtil.showToast(activity.activityContext, result.getCode() == 100 ? "未查询到该车辆" : result.getMsg());
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        ToastUtil.showToast(activity.activityContext, e.getMessage());
    }
}
