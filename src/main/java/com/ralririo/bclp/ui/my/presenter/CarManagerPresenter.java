/*
 * Runs the car manager's two requests: loading a user's vehicles and deleting one. Each call
 * applies the default Rx transformer and subscribes with separate success, error and completion
 * handlers that report to the view. Each subscription is registered through addDisposable.
 */
package com.ralririo.bclp.ui.my.presenter;

import android.app.Activity;

import com.ralririo.bclp.base.BasePresenter;
import com.ralririo.bclp.base.RxTransformers;
import com.ralririo.bclp.net.VehicleApiCalls;
import com.ralririo.bclp.ui.my.bean.CarManagerContract;

import java.util.Map;

public class CarManagerPresenter extends BasePresenter<CarManagerContract.ICarManagerView>
        implements CarManagerContract.ICarMangerPresenter {
    public CarManagerPresenter(Activity activity, CarManagerContract.ICarManagerView iCarManagerView) {
        super(activity, iCarManagerView);
    }

    @Override
    public void queryData(Map<String, Object> map) {
        // In RxJava the completion action runs only when the stream ends without error, so
        // showContent is not called after a failure.
        addDisposable(VehicleApiCalls.getUserVehicle(map).compose(RxTransformers.defaultTransformer()).subscribe(new CarInfoCallback(this), new CarInfoErrorCallback(this), new ShowContentAction(this)));
    }

    @Override
    public void deleteDriverVehicle(Object obj) {
        addDisposable(VehicleApiCalls.deleteDriverVehicle(obj).compose(RxTransformers.defaultTransformer()).subscribe(new DeleteVehicleCallback(this), new DeleteErrorCallback(this), new DeleteContentAction(this)));
    }
}
