/*
 * Handles the reply to a region lookup for CarDispatchActivity: it closes the loading dialog,
 * turns the returned entries into a list of names and opens a picker. The picker's choice goes to
 * AreaPickListener together with this reply and this callback's level. Failures and empty replies
 * show a toast instead.
 */
package com.ralririo.bclp.ui.diaodu;

import android.content.Context;

import com.ralririo.bclp.ui.diaodu.bean.AreaRep;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.ralririo.bclp.net.ResultCallback;
import b.d.a.a.b.f;

import okhttp3.Call;

/**
 * 描述：区域加载回调
 */
class AreaCallback extends ResultCallback<AreaRep> {
    /**
     * Read by AreaPickListener to decide whether a pick sets the province (0), city (1) or
     * district (2) fields.
     */
    final int level;
    final CarDispatchActivity activity;

    AreaCallback(CarDispatchActivity activity, Context act, f request, int level) {
        super(act, request);
        this.activity = activity;
        this.level = level;
    }

    @Override
    public void onSuccess(AreaRep rep, int i) {
        DialogUtil.cancelLoading();
        // Any code but 100 carries no data: the server message is shown instead.
        if (rep.getCode() != 100) {
            ToastUtil.showToast(activity.activityContext, rep.getMsg());
            return;
        }
        // An empty list would leave no array[0] to preselect below, so it stops here with a
        // notice.
        if (rep.getData().size() == 0) {
            ToastUtil.showToast(activity.activityContext, "装点数量为0");
            return;
        }
        // Names keep the server's order, so a picker index maps straight back to
        // rep.getData().get(index); the first name is preselected.
        String[] array = new String[rep.getData().size()];
        for (int j = 0; j < rep.getData().size(); j++) {
            array[j] = rep.getData().get(j).getName();
        }
        DialogUtil.showOptionPickerSelected(activity.activityContext, array, new AreaPickListener(this, rep), array[0]);
    }

    @Override
    public void onFailure(Call call, Exception e, int i) {
        DialogUtil.cancelLoading();
        ToastUtil.showToast(activity.activityContext, e.getMessage());
    }
}
