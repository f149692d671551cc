/*
 * Static entry points that build a new VehicleApi against the current environment's baseHostUrl on
 * each call, so the params passed in become that request's POST body. Each returns Retrofit's
 * Observable, and the request is sent when it is subscribed.
 */
package com.ralririo.bclp.net;

import com.ralririo.bclp.enviroment.EnviromentManager;
import com.ralririo.bclp.ui.bankcard.bean.StringResult;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;

import java.util.Map;

public class VehicleApiCalls {

    /**
     * Takes a Map, while deleteDriverVehicle takes any Object; both are serialized by JsonUtil
     * when the body is built.
     */
    public static io.reactivex.Observable<CarInfoResult> getUserVehicle(Map<String, Object> params) {
        return ApiFactory.createService(EnviromentManager.Instance().getEnviroment().baseHostUrl, params)
                .getUserVehicle();
    }

    /**
     * 删除绑定车辆信息
     */
    public static io.reactivex.Observable<StringResult> deleteDriverVehicle(Object params) {
        return ApiFactory.createService(EnviromentManager.Instance().getEnviroment().baseHostUrl, params)
                .deleteDriverVehicle();
    }
}
