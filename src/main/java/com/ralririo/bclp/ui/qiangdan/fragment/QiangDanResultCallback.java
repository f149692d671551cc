/*
 * Sends the outcome of a list query back to the fragment. Parsed results go to handleResult
 * together with the refresh flag captured when the request was made, and failures go to
 * showLoadError.
 */
package com.ralririo.bclp.ui.qiangdan.fragment;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.qiangdan.bean.QiangDanResult;

import okhttp3.Call;

class QiangDanResultCallback extends ResultCallback<QiangDanResult> {

    final QiangDanListBaseFragment fragment;

    /**
     * Fixed for each request, so each response is applied as a refresh or as an append on its own.
     */
    final boolean refresh;

    QiangDanResultCallback(QiangDanListBaseFragment fragment, Context context, f request, boolean isRefresh){
        super(context,request);
        this.fragment = fragment;
        this.refresh = isRefresh;
    }

    @Override
    public void onSuccess(QiangDanResult qiangDanResult, int id) {
        fragment.handleResult(qiangDanResult, id, refresh);
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        fragment.showLoadError(call, e, id);
    }
}
