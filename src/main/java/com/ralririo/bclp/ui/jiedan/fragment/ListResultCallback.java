/*
 * Carries one list response back to the fragment that asked for it. The parser is handed to
 * ResultCallback. Success goes to dispatchResult with the stored refresh flag, and failure goes to
 * dispatchFailure. loadList creates a new instance for each call.
 */
package com.ralririo.bclp.ui.jiedan.fragment;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.jiedan.bean.JieDanResult;

import okhttp3.Call;

class ListResultCallback extends ResultCallback<JieDanResult> {
    final JieDanListBaseFragment fragment;
    /**
     * Captured when the request is sent, so even a slow response is handled as the refresh or
     * append that was asked for.
     */
    final boolean refresh;

    ListResultCallback(JieDanListBaseFragment fragment, Context context, f parser, boolean refresh) {
        super(context, parser);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(JieDanResult result, int id) {
        JieDanListBaseFragment.dispatchResult(this.fragment, result, id, this.refresh);
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        JieDanListBaseFragment.dispatchFailure(this.fragment, call, e, id);
    }
}
