/*
 * Relays a bidding list response to the fragment: a success goes to handleResult together with the
 * refresh flag captured when the request was made, and a failure goes to onRequestError unchanged.
 */
package com.ralririo.bclp.ui.bidding.fragment;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bidding.bean.BiddingResult;

import b.d.a.a.b.f;
import okhttp3.Call;

class BiddingResultCallbackB extends ResultCallback<BiddingResult> {
    final BiddingBaseFragment fragment;
    /**
     * Fixed at request time, so each response carries whether it came from a refresh or a
     * load-more.
     */
    final boolean refresh;

    BiddingResultCallbackB(BiddingBaseFragment fragment, Context context, f request, boolean refresh) {
        super(context, request);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(BiddingResult response, int id) {
        fragment.handleResult(response, id, refresh);
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        fragment.onRequestError(call, e, id);
    }
}
