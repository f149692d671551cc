/*
 * Completion action for the delete-vehicle request that tells the car manager view to show its
 * content once the stream ends without error.
 */
package com.ralririo.bclp.ui.my.presenter;

import com.ralririo.bclp.ui.my.bean.CarManagerContract;

import io.reactivex.functions.Action;

class DeleteContentAction implements Action {
    final CarManagerPresenter presenter;

    DeleteContentAction(CarManagerPresenter carManagerPresenter) {
        this.presenter = carManagerPresenter;
    }

    @Override
    public void run() throws Exception {
        ((CarManagerContract.ICarManagerView) this.presenter.view).showContent();
    }
}
