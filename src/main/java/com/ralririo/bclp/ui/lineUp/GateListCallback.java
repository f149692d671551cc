/*
 * Gets the gate choices for the pick-up screen and opens the gate dialog. On a code-100 reply each
 * gate becomes a label of the form door(message), and gateList is replaced. On a network failure
 * the gates the activity already holds are used instead. An empty result on either path shows a
 * toast instead of the dialog.
 */
package com.ralririo.bclp.ui.lineUp;

import android.content.Context;

import b.d.a.a.b.f;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.lineUp.bean.GateResult;
import com.ralririo.bclp.ui.lineUp.bean.PickUpDataResult;
import com.ralririo.bclp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

class GateListCallback extends ResultCallback<GateResult> {
    final PickUpActivity activity;

    GateListCallback(PickUpActivity activity, Context context, f baseParser) {
        super(context, baseParser);
        this.activity = activity;
    }

    @Override
    public void onSuccess(GateResult response, int id) {
        if (response.getCode() == 100) {
            ArrayList<String> data = new ArrayList<>();
            if (response.getData() != null) {
                // gateList is replaced only when data is present; otherwise the earlier list
                // stays, and no dialog opens because the labels are empty.
                activity.gateList = response.getData();
                for (GateResult.GateInfo info : activity.gateList) {
                    data.add(info.getDoor() + "(" + info.getMessage() + ")");
                }
            }
            if (data.size() == 0) {
                ToastUtil.showToast(activity.activityContext, "暂不支持该品种");
                return;
            }
            activity.showGateDialog(data);
        } else {
            // For other codes the server message is shown, and gateList is left as it was.
            ToastUtil.showToast(activity.activityContext, response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        e.printStackTrace();
        // The fallback needs gates already loaded on the activity; without them the user gets a
        // toast.
        if (activity.gates == null || activity.gates.size() == 0) {
            ToastUtil.showToast(activity.activityContext, "无法获取大门信息，请重新登录后尝试。");
        } else {
            ArrayList<String> data = new ArrayList<>();
            activity.gateList = new ArrayList<>();
            for (PickUpDataResult.PickUpData.GateBean gateBean : activity.gates) {
                // gateList starts again, so GateItemClickListener reads the gate code and name by
                // the same position as the label.
                activity.gateList.add(new GateResult.GateInfo(gateBean.getItem_cname(), gateBean.getItem_code()));
                data.add(gateBean.getItem_cname());
            }
            if (data.size() == 0) {
                ToastUtil.showToast(activity.activityContext, "暂不支持该品种");
                return;
            }
            activity.showGateDialog(data);
        }
    }
}
