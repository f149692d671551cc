/*
 * Handles the reply to the resetEntryQueue request sent by TaskActionClickListener. On code 100 it
 * records a local push message with type 20, opens RiGangSongHuoActivity with the request built by
 * the detail activity, and finishes that activity. Any other code, or a failed call, only shows a
 * toast.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.rigangpaidui.service.PushMessageStore;
import com.ralririo.bclp.utils.ToastUtil;

import b.d.a.a.b.f;
import okhttp3.Call;

class GiveUpTaskCallback  extends ResultCallback<Result> {
    final TaskActionClickListener owner;

    GiveUpTaskCallback(TaskActionClickListener owner, Context context, f parser) {
        super(context, parser);
        this.owner = owner;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        ToastUtil.showToast(owner.activity.activityContext,"数据获取失败，请重新试试~");
        e.printStackTrace();
    }

    @Override
    public void onSuccess(Result data, int id) {
        if (data.getCode() == 100){
            PushMessageStore.addPushWithType("退回当前任务，修改装载信息", 20);
            RiGangSongHuoActivity.open(owner.activity.activityContext, owner.activity.buildSongHuoRequest());
            // Finishing after the new screen starts removes the detail screen from the back stack.
            owner.activity.finish();
        }else ToastUtil.showToast(owner.activity.activityContext, data.getMsg());
    }
}
