/*
 * Carries one history list response back to its fragment. The refresh flag captured when the
 * request was built goes to handleResult with the result and count, and failures go to onLoadError
 * unchanged.
 */
package com.ralririo.bclp.ui.diaodu.fragment;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuHistoryResult;

import okhttp3.Call;

class DiaoDuHistoryResultCallback extends ResultCallback<DiaoDuHistoryResult> {
    /**
     * Fixed when the callback is built, so each response reports the mode of the request that
     * produced it.
     */
    final boolean refresh;
    private final DiaoDuListHistoryFragment fragment;
    DiaoDuHistoryResultCallback(DiaoDuListHistoryFragment fragment, Context context, b.d.a.a.b.f request, boolean refresh) {
        super(context, request);
        this.refresh = refresh;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(DiaoDuHistoryResult response, int count) {
        fragment.handleResult(response, count, refresh);
    }

    @Override
    public void onFailure(Call call, Exception e,int id) {
        fragment.onLoadError(call, e,id);
    }
}
