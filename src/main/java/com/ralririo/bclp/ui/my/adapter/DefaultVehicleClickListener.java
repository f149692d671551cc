/*
 * Makes a car the driver's default vehicle when its row is tapped. A car already marked default is
 * skipped; for any other car it builds an update request from the car's driver id and vehicle
 * number plus the signed-in user's company id, user id and company type. It then shows a loading
 * dialog and hands the reply to SetDefaultVehicleCallback, which reloads the car list on success.
 */
package com.ralririo.bclp.ui.my.adapter;

import android.view.View;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;
import com.ralririo.bclp.utils.DialogUtil;

import java.util.HashMap;

/**
 * 设置默认车辆的点击事件
 */
class DefaultVehicleClickListener implements View.OnClickListener {

    final CarManagerAdapter adapter;
    final CarInfoResult.DataBean.CarInfo carInfo;

    DefaultVehicleClickListener(CarManagerAdapter adapter, CarInfoResult.DataBean.CarInfo carInfo) {
        this.adapter = adapter;
        this.carInfo = carInfo;
    }

    @Override
    public void onClick(View v) {

        // Only a car flagged "1" is skipped. The literal-first equals treats a null flag as not
        // default instead of throwing.
        if ("1".equals(carInfo.getDefaultVehicleNo())) {
            return;
        }

        // The value "1" asks the server to make this car the default.
        HashMap<String, String> params = new HashMap<>();
        params.put("defaultVehicleNo", "1");
        params.put("driverId", carInfo.getDriverId());
        params.put("vehicleNo", carInfo.getVehicleNo());
        params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        params.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        params.put("requestCompanyType", UserSession.getInstance().getUser().getCompanyType());

        DialogUtil.showLoading(adapter.context, "设置中。。。");

        RequestApi.updateDefaultVehicle(adapter.context, params,
                new SetDefaultVehicleCallback(DefaultVehicleClickListener.this,
                        adapter.context,
                        new GsonParser()));

    }
}
