/*
 * Finishes a gate selection: both outcomes close the loading dialog and set firstVisit back to
 * true so another gate can be picked. On code 100 it opens the line-up detail screen and removes
 * the pick-up activity through BaseApplication.
 */
package com.ralririo.bclp.ui.lineUp;

import android.content.Context;
import android.text.TextUtils;

import b.d.a.a.b.f;

import com.ralririo.app.BaseApplication;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.lineUp.message.LineUpMessageStore;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class GateSelectCallback extends ResultCallback<Result> {
    final GateItemClickListener listener;

    GateSelectCallback(GateItemClickListener listener, Context context, f baseParser) {
        super(context, baseParser);
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        DialogUtil.cancelDialog();
        // This is reset on failure as well; otherwise the click listener would ignore every later
        // tap.
        listener.activity.firstVisit = true;
        ToastUtil.showToast(listener.activity.activityContext, "数据获取失败，请重新试试~");
        e.printStackTrace();
    }

    @Override
    public void onSuccess(Result response, int id) {
        DialogUtil.cancelDialog();
        listener.activity.firstVisit = true;
        if (response.getCode() == 100) {
            // When taskId is empty, the stored line-up messages are cleared before the detail
            // screen opens.
            if (TextUtils.isEmpty(listener.activity.request.taskId)) {
                LineUpMessageStore.clearMessages();
            }
            LineUpDetailActivity.open(listener.activity.activityContext);
            BaseApplication.getInstance().removeActivty(listener.activity.activityContext);
        } else {
            ToastUtil.showToast(listener.activity.activityContext, response.getMsg());
        }
    }
}
