/*
 * Handles a delete-vehicle reply. A code of 100 passes the reply's data to the view's
 * deleteDriverVehicle, and any other code shows the server message through showError.
 */
package com.ralririo.bclp.ui.my.presenter;

import com.ralririo.bclp.net.ResultConsumer;
import com.ralririo.bclp.ui.bankcard.bean.StringResult;
import com.ralririo.bclp.ui.my.bean.CarManagerContract;

class DeleteVehicleCallback extends ResultConsumer<StringResult> {
    final CarManagerPresenter presenter;

    DeleteVehicleCallback(CarManagerPresenter carManagerPresenter) {
        this.presenter = carManagerPresenter;
    }

    @Override
    public void onSuccess(StringResult stringResult) {
        if (stringResult.getCode() == 100) {
            ((CarManagerContract.ICarManagerView) this.presenter.view).deleteDriverVehicle(stringResult.getData());
        } else {
            ((CarManagerContract.ICarManagerView) this.presenter.view).showError(stringResult.getMsg());
        }
    }
}
