/*
 * Handles the RiGang packing-data reply. With code 100 it stores the data in the static
 * RiGangPaiDuiCommon.packingData and turns its GPS center string into AppConfig.bottomRightLatLng.
 * Other codes do nothing, a failed call is only logged, and no navigation starts from here.
 */
package com.ralririo.bclp.ui.login;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPackingDataResult;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPaiDuiCommon;
import com.ralririo.bclp.utils.AppConfig;

import okhttp3.Call;

/**
 * 日钢登录后的回调处理
 */
class RiGangPackingCallback extends ResultCallback<RiGangPackingDataResult> {
    final LoginActivity activity;

    RiGangPackingCallback(LoginActivity activity, Context context, b.d.a.a.b.f httpRequest) {
        super(context, httpRequest);
        this.activity = activity;
    }

    @Override
    public void onSuccess(RiGangPackingDataResult riGangPackingDataResult, int i) {
        if (riGangPackingDataResult.getCode() == 100) {
            RiGangPaiDuiCommon.packingData = riGangPackingDataResult.getData();
            String rigangGpsCenter = riGangPackingDataResult.getData().getRigangGpsCenter();
            if (!TextUtils.isEmpty(rigangGpsCenter)) {
                // The string is read as "longitude,latitude": "119.3,35.4" becomes LatLng(35.4,
                // 119.3). Only a NumberFormatException is caught here, and in that case
                // bottomRightLatLng keeps its old value.
                String[] split = rigangGpsCenter.split(",");
                try {
                    AppConfig.bottomRightLatLng = new LatLng(Double.parseDouble(split[1]),
                        Double.parseDouble(split[0]));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 请求失败
     */
    @Override
    public void onFailure(Call call, Exception e, int i) {
        e.printStackTrace();
    }
}
