package com.cy.ganggang.bclp.generated.callback;

import android.view.View;

/** Click listener of a binding: hands the click on to the binding with the source id it was made with. */
public final class BindingClickHandler implements View.OnClickListener {
    final ClickHandler mHandler;
    final int mSourceId;

    public BindingClickHandler(ClickHandler handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mHandler.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
