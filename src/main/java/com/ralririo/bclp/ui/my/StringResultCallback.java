/*
 * Handles the server reply to a vehicle delete started by CarDeleteClickListener, and reaches the
 * owning activity through that listener's owner chain.
 */
package com.ralririo.bclp.ui.my;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bankcard.bean.StringResult;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

/**
 * Reply to a vehicle delete: shows the server message and, on code 100, reloads the list from
 * page 1.
 */
class StringResultCallback extends ResultCallback<StringResult> {
    final CarDeleteClickListener owner;

    StringResultCallback(CarDeleteClickListener owner, Context context, f request) {
        super(context, request);
        this.owner = owner;
    }

    @Override
    public void onSuccess(StringResult result, int id) {
        ToastUtil.showToast(owner.owner.activity.activityContext, result.getMsg());
        if (result.getCode() == 100) {
            // The page is reset before the query so the reload starts from the first page and does
            // not continue from the current one.
            owner.owner.activity.page = 1;
            owner.owner.activity.queryData(true, true);
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // A network failure only shows a toast; the list is not reloaded.
        ToastUtil.showToast(owner.owner.activity.activityContext, "网络连接错误，请稍后再试");
    }
}
