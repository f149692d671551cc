/*
 * Handles the reply to the end-point lookup behind the bid list's second filter label. A code of
 * 100 with a non-empty list stores that list on BidListActivity and opens an option picker of end
 * names over labelTwo. A null list, an empty list, another code or a network failure each end in a
 * toast instead.
 */
package com.ralririo.bclp.ui.bid;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.bid.bean.BidFlowEndResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class BidFlowEndCallback extends ResultCallback<BidFlowEndResult> {

    final BidListActivity listActivity;

    BidFlowEndCallback(BidListActivity listActivity, Context context, b.d.a.a.b.f request) {
        super(context, request);
        this.listActivity = listActivity;
    }

    @Override
    public void onSuccess(BidFlowEndResult response, int id) {
        // 100 is the only code treated as success; for any other code the toast shows the server's
        // own text from getMsg.
        if (response.getCode() == 100) {
            if (response.getData() != null) {
                // 如果终点list的长度为0，则弹出提示框提示没有筛选到终点
                if (response.getData().size() == 0) {
                    ToastUtil.showToast(listActivity.activityContext, "未查询到终点");
                } else {
                    // 显示终点选择框
                    listActivity.endFlows = response.getData();
                    // Names are copied in list order, so entry i of the picker corresponds to
                    // endFlows.get(i); for a three-element list the array holds three names at
                    // positions 0 to 2.
                    String[] dataOfflows = new String[listActivity.endFlows.size()];
                    for (int i = 0; i < listActivity.endFlows.size(); i++) {
                        dataOfflows[i] = listActivity.endFlows.get(i).getFlowNameEnd();
                    }
                    DialogUtil.showOptionPicker(listActivity, listActivity.binding.filterLayout.labelTwo, dataOfflows);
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
        // A transport failure only prints the trace and shows a toast; endFlows keeps whatever
        // value it had before.
        e.printStackTrace();
        ToastUtil.showToast(listActivity.activityContext, "网络连接错误，请稍后再试");
    }
}
