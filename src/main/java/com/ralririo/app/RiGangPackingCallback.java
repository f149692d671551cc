/*
 * On a result code of 100, publishes the packing data into the static
 * RiGangPaiDuiCommon.packingData. When its rigangGpsCenter string is non-empty, it also parses
 * that string into AppConfig.bottomRightLatLng. Other codes change nothing, and failed calls are
 * only logged.
 */
package com.ralririo.app;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPackingDataResult;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPaiDuiCommon;
import com.ralririo.bclp.utils.AppConfig;

import okhttp3.Call;

class RiGangPackingCallback extends ResultCallback<RiGangPackingDataResult> {
    final BaseApplication application;

    RiGangPackingCallback(BaseApplication application, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.application = application;
    }


    @Override
    public void onSuccess(RiGangPackingDataResult result, int id) {
        if (result.getCode() == 100) {
            RiGangPaiDuiCommon.packingData = result.getData();
            String rigangGpsCenter = result.getData().getRigangGpsCenter();
            if (!TextUtils.isEmpty(rigangGpsCenter)) {
                // 格式: 经度,纬度
                String[] str = rigangGpsCenter.split(",");
                // rigangGpsCenter lists longitude then latitude, so the indices are swapped for
                // LatLng: "121.0,31.5" becomes LatLng(31.5, 121.0). A non-numeric part is caught
                // and logged, leaving bottomRightLatLng as it was.
                try {
                    AppConfig.bottomRightLatLng = new LatLng(Double.parseDouble(str[1]),
                                    Double.parseDouble(str[0]));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
    }
}
