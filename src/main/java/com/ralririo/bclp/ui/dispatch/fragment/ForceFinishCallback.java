/*
 * Reports the outcome of a force-finish request to the dispatch fragment. Code 100 reloads the
 * list with refresh set and toasts a confirmation, and any other code toasts the server message. A
 * network failure only toasts an error and leaves the list untouched.
 */
package com.ralririo.bclp.ui.dispatch.fragment;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class ForceFinishCallback extends ResultCallback<Result> {

    final DispatchBaseFragment fragment;

    ForceFinishCallback(DispatchBaseFragment fragment, Context context, f target) {
        super(context, target);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        ToastUtil.showToast(fragment.getActivity(), "网络连接错误，请稍后再试");
    }

    @Override
    public void onSuccess(Result result, int id) {
        if (result.getCode() == 100) {
            fragment.loadData(true);
            ToastUtil.showToast(fragment.getActivity(), "已强制完成~");
        } else {
            ToastUtil.showToast(fragment.getActivity(), result.getMsg());
        }
    }

}
