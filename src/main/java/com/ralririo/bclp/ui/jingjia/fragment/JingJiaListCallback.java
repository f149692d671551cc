/*
 * Passes the list request's outcome to the fragment: a parsed reply goes to onRequestSuccess with
 * the refresh flag captured at send time, and a failure goes to onRequestError.
 */
package com.ralririo.bclp.ui.jingjia.fragment;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.jingjia.bean.JingJiaResult;

import okhttp3.Call;

class JingJiaListCallback extends ResultCallback<JingJiaResult> {
    final JingJiaListBaseFragment fragment;
    /**
     * Fixed per request, so a reply replaces the list only when its own request was a refresh.
     */
    final boolean refresh;

    JingJiaListCallback(JingJiaListBaseFragment fragment, Context context, f baseParser, boolean refresh) {
        super(context, baseParser);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(JingJiaResult response, int id) {
        fragment.onRequestSuccess(response, id, refresh);

    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        fragment.onRequestError(call, e, id);
    }


}
