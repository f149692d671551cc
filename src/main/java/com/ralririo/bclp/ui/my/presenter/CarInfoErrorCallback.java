/*
 * Reports a failed vehicle-list request to the car manager view by turning the throwable into text
 * with ErrorMessages and passing it to showError.
 */
package com.ralririo.bclp.ui.my.presenter;

import com.ralririo.bclp.net.ErrorConsumer;
import com.ralririo.bclp.net.ErrorMessages;
import com.ralririo.bclp.ui.my.bean.CarManagerContract;

class CarInfoErrorCallback extends ErrorConsumer {
    final CarManagerPresenter presenter;

    CarInfoErrorCallback(CarManagerPresenter carManagerPresenter) {
        this.presenter = carManagerPresenter;
    }

    @Override
    public void onError(Throwable throwable) {
        ((CarManagerContract.ICarManagerView) this.presenter.view).showError(ErrorMessages.fromThrowable(throwable));
    }
}
