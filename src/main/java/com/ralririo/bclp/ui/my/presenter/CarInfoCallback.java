/*
 * Turns a vehicle-list reply into a view call for CarManagerPresenter. A code other than 100 shows
 * the server message. A missing outer or middle data level yields an empty list, and otherwise the
 * innermost car list goes to addCarInfoResult.
 */
package com.ralririo.bclp.ui.my.presenter;

import com.ralririo.bclp.net.ResultConsumer;
import com.ralririo.bclp.ui.my.bean.CarInfoResult;
import com.ralririo.bclp.ui.my.bean.CarManagerContract;

import java.util.ArrayList;

class CarInfoCallback extends ResultConsumer<CarInfoResult> {
    final CarManagerPresenter presenter;

    CarInfoCallback(CarManagerPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void onSuccess(CarInfoResult result) {
        if (result.getCode() != 100) {
            ((CarManagerContract.ICarManagerView) this.presenter.view).showError(result.getMsg());
        } else if (result.getData() == null || result.getData().getData() == null) {
            ((CarManagerContract.ICarManagerView) this.presenter.view).addCarInfoResult(new ArrayList<>());
        } else {
            ((CarManagerContract.ICarManagerView) this.presenter.view).addCarInfoResult(result.getData().getData().getData());
        }
    }
}
