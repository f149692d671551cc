/*
 * Handles the result of a queue-entry submission for RiGangSongHuoActivity. On code 100 it turns
 * on the reminder countdown flag, updates the shared user state, opens the queue detail screen and
 * finishes the activity. The server message is shown afterwards in every case.
 */
package com.ralririo.bclp.ui.rigangpaidui;

import android.content.Context;
import android.text.TextUtils;

import com.ralririo.bclp.enviroment.SharedPreferenceManager;
import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.ui.rigangpaidui.bean.RiGangPaiDuiCommon;
import com.ralririo.bclp.ui.rigangpaidui.service.PushMessageStore;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class SubmitCallback extends ResultCallback<Result> {

    final RiGangSongHuoActivity activity;

    SubmitCallback(RiGangSongHuoActivity activity, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        ToastUtil.showToast(activity.activityContext, "数据获取失败，请重新试试~");
        e.printStackTrace();
    }

    @Override
    public void onSuccess(Result response, int id) {
        if (response.getCode() == 100) {
            // 设置提醒倒计时
            SharedPreferenceManager.getInstance().setBoolean("riGangTongZhiCountDown", true);
            // 没有任务号时清空推送数据
            if (TextUtils.isEmpty(activity.request.taskId)) {
                // A submission that carries a task id keeps its stored pushes.
                PushMessageStore.clearPushes();
            }
            // 更新用户数据
            if ("0".equals(RiGangPaiDuiCommon.riGangUser.getBk1())) {
                // Only a user whose bk1 is "0" is flipped to "1" and given the submitted truck
                // number; any other bk1 value leaves the user unchanged.
                RiGangPaiDuiCommon.riGangUser.setBk1("1");
                RiGangPaiDuiCommon.riGangUser.setTruckNo(activity.request.truckNo);
            }
            // 跳转到排队详情页面
            RiGangPaiDuiDetailActivity.open(activity.activityContext);
            // 销毁自己
            activity.finish();
        }
        // This runs for both success and failure codes, and on success it runs after finish, using
        // the activity's context.
        ToastUtil.showToast(activity.activityContext, response.getMsg());
    }
}
