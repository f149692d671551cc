/*
 * Completion action for the vehicle-list request that tells the car manager view to show its
 * content once the stream ends without error.
 */
package com.ralririo.bclp.ui.my.presenter;

import com.ralririo.bclp.ui.my.bean.CarManagerContract;

import io.reactivex.functions.Action;

class ShowContentAction implements Action {
    final CarManagerPresenter presenter;

    ShowContentAction(CarManagerPresenter carManagerPresenter) {
        this.presenter = carManagerPresenter;
    }

    @Override
    public void run() throws Exception {
        ((CarManagerContract.ICarManagerView) this.presenter.view).showContent();
    }
}
