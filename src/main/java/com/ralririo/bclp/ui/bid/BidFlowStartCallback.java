/*
 * Handles the reply to the start-point lookup behind the bid list's first filter label. A code of
 * 100 with a non-empty list stores that list on BidListActivity as startFlows and opens an option
 * picker of start names anchored to labelOne. A null list, an empty list, another code or a
 * network failure each end in a toast instead, and the stored list is left as it was.
 */
package com.ralririo.bclp.ui.bid;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bid.bean.BidFlowStartResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class BidFlowStartCallback extends ResultCallback<BidFlowStartResult> {

    final BidListActivity listActivity;

    BidFlowStartCallback(BidListActivity listActivity, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.listActivity = listActivity;
    }

    @Override
    public void onSuccess(BidFlowStartResult response, int id) {
        // Only code 100 counts as success; for any other code the toast carries the message
        // returned by getMsg.
        if (response.getCode() == 100) {
            if (response.getData() != null) {
                // 如果起点list的长度为0，则弹出提示框提示没有筛选到起点
                if (response.getData().size() == 0) {
                    ToastUtil.showToast(listActivity.activityContext, "未查询到起点");
                } else {
                    // 显示起点选择框
                    listActivity.startFlows = response.getData();
                    // The array is filled in list order, so picker entry i names
                    // startFlows.get(i).
                    String[] dataOfflows = new String[listActivity.startFlows.size()];
                    for (int i = 0; i < listActivity.startFlows.size(); i++) {
                        dataOfflows[i] = listActivity.startFlows.get(i).getFlowNameStart();
                    }
                    DialogUtil.showOptionPicker(listActivity, listActivity.binding.filterLayout.labelOne, dataOfflows);
                }
            } else {
                ToastUtil.showToast(listActivity.activityContext, "数据获取失败，请重新试试~");
            }
        } else {
            ToastUtil.showToast(listActivity.activityContext, response.getMsg());
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        // On a network error nothing is stored; the stack trace is printed and a fixed message is
        // shown.
        e.printStackTrace();
        ToastUtil.showToast(listActivity.activityContext, "网络连接错误，请稍后再试");
    }

}
