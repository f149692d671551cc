/*
 * Handles the reply for a company's pick-up data. On success it stores the data in the shared
 * static LineUpCommon.pickUpDataHashMap under the request key and hands it to the activity. On
 * failure it clears the activity's lists. A rejected reply also resets the chosen company.
 */
package com.ralririo.bclp.ui.lineUp;

import android.content.Context;

import com.ralririo.bclp.net.ResultCallback;
import com.ralririo.bclp.ui.lineUp.bean.LineUpCommon;
import com.ralririo.bclp.ui.lineUp.bean.PickUpDataResult;
import com.ralririo.bclp.utils.ToastUtil;

import okhttp3.Call;

class PickUpCallback extends ResultCallback<PickUpDataResult> {
    final PickUpActivity activity;
    final String key;

    PickUpCallback(PickUpActivity activity1, Context context, b.d.a.a.b.f request, String key1) {
        super(context, request);
        activity = activity1;
        key = key1;
    }

    @Override
    public void onSuccess(PickUpDataResult response, int id) {
        // The data goes into the shared map first, and pickUpData is then read back from it.
        // checkDataLoaded runs only after pickUpData is set.
        if (response.getCode()==100 && response.getData() != null) {
            LineUpCommon.pickUpDataHashMap.put(key,response.getData());
            activity.pickUpData = LineUpCommon.pickUpDataHashMap.get(key);
            activity.checkDataLoaded();
        }
        else{
            // The toast tells the user this company cannot use the feature and to choose another.
            // The company text and enterpriseId are blanked so the request no longer points at
            // that company.
            activity.clearLists();
            ToastUtil.showToast(activity.activityContext, "该公司暂不可用该功能，请选择别的公司");
            activity.binding.tvCompany.setText("");
            activity.request.enterpriseId = "";
        }
    }

    @Override
    public void onFailure(Call call, Exception e, int id) {
        activity.clearLists();
        e.printStackTrace();
    }
}
