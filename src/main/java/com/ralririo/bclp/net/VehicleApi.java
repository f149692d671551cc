/*
 * Retrofit endpoints for a user's vehicle: both are POST paths relative to the base url and take
 * no arguments. ApiFactory's interceptor supplies the JSON body and headers, and Gson parses each
 * response into the declared result type.
 */
package com.ralririo.bclp.net;

import com.ralririo.bclp.ui.bankcard.bean.StringResult;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;

import retrofit2.http.POST;

public interface VehicleApi {

    /**
     * 获取用户车辆信息
     */
    @POST("system/vehicleDriver/getUserVehicle")
    io.reactivex.Observable<CarInfoResult> getUserVehicle();

    /**
     * 删除绑定车辆信息
     */
    @POST("system/driverVehicle/deleteDriverVehicle")
    io.reactivex.Observable<StringResult> deleteDriverVehicle();
}
