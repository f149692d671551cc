/*
 * Stores the packing data fetched for RiGangPaiDuiActivity. On code 100 it keeps the result in
 * RiGangPaiDuiCommon.packingData, shows its support contact in the title, and parses the GPS
 * centre into AppConfig.bottomRightLatLng. Other codes and failed calls change nothing.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPackingDataResult;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPaiDuiCommon;
import com.ralririo.bclp.utils.AppConfig;

import b.d.a.a.b.f;
import okhttp3.Call;

class PackingDataCallback extends ResultCallback<RiGangPackingDataResult> {
    final RiGangPaiDuiActivity activity;

    PackingDataCallback(RiGangPaiDuiActivity activity, Context context, f parser) {
        super(context, parser);
        this.activity = activity;

    }

    @Override
    public void onSuccess(RiGangPackingDataResult data, int id) {
        if (data.getCode() == 100){
            RiGangPaiDuiCommon.packingData = data.getData();
            activity.binding.textTitle.setText(data.getData().getSupportContact());
            String scene = data.getData().getRigangGpsCenter();
            // An empty or null centre leaves the previous AppConfig value in place.
            if (!TextUtils.isEmpty(scene)){
                // "longitude,latitude"
                String[] sceneSplit = scene.split(",");
                try {
                    // LatLng takes latitude first, so the second field is passed first:
                    // "121.5,31.2" becomes latitude 31.2 and longitude 121.5.
                    AppConfig.bottomRightLatLng = new LatLng(Double.parseDouble(sceneSplit[1]),
                            Double.parseDouble(sceneSplit[0]));
                } catch (NumberFormatException e) {
                    // A non-numeric field keeps the previous AppConfig value; the other packing
                    // data stored above stays updated.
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
