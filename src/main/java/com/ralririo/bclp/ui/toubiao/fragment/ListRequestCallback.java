/*
 * Network callback for one list request. It carries the refresh and clear flags chosen at call
 * time, sends success to the fragment's result handling and sends failure to its error handling.
 */
package com.ralririo.bclp.ui.toubiao.fragment;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoResult;

import okhttp3.Call;

class ListRequestCallback extends ResultCallback<TouBiaoResult> {
    final TouBiaoListBaseFragment fragment;
    final boolean isRefresh;
    final boolean clearExisting;

    ListRequestCallback(TouBiaoListBaseFragment fragment,
                        Context context,
                        f request,
                        boolean isRefresh,
                        boolean clearExisting) {
        super(context, request);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
        this.clearExisting = clearExisting;
    }

    @Override
    public void onSuccess(TouBiaoResult result, int id) {
        // Goes through the static package-level bridge because handleResult is private to the
        // fragment class and this is a separate class.
        TouBiaoListBaseFragment.handleResultFromCallback(fragment, result, id, isRefresh, clearExisting);
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        fragment.onRequestError(call, e, id);
    }
}
