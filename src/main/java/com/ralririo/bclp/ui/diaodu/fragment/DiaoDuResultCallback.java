/*
 * Routes one dispatch list response to its fragment. handleResult gets the refresh flag captured
 * at construction, so each reply knows which kind of load started it, and failures pass to
 * onLoadError unchanged.
 */
package com.ralririo.bclp.ui.diaodu.fragment;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuResult;

import okhttp3.Call;

class DiaoDuResultCallback extends ResultCallback<DiaoDuResult> {
    private final DiaoDuListBaseFragment fragment;
    final boolean refresh;

    DiaoDuResultCallback(DiaoDuListBaseFragment fragment,Context context, b.d.a.a.b.f request, boolean refresh) {
        super(context, request);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(DiaoDuResult response, int count) {
        fragment.handleResult(response, count,refresh);
    }

    @Override
    public void onFailure(Call call, Exception e,int id) {
        fragment.onLoadError(call, e,id);
    }

}
