/*
 * Sends the rob request for one order from the detail dialog. For company type "YHLX20" it reads
 * the plate and capacity from the dialog, and requires each one only while its layout is visible;
 * other types send the company id instead. It shows a loading dialog and posts the request with a
 * RobResultCallback that handles the answer. It cancels the detail dialog right away, without
 * waiting for the response.
 */
package com.ralririo.bclp.ui.qiangdan;

import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.qiangdan.bean.QiangDanResult;
import com.ralririo.bclp.utils.ClickFilter;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import java.util.HashMap;

class RobClickListener implements View.OnClickListener {
    final WeexPageQiangDanActivity activity;
    final QiangDanResult.QiangDan.QiangDanInfo info;

    RobClickListener(WeexPageQiangDanActivity activity, QiangDanResult.QiangDan.QiangDanInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // Fast repeat clicks are refused with a toast, so the same order is not sent twice.
        if (ClickFilter.isFastClick()) {
            ToastUtil.showToast(activity.activityContext, "点击太快啦。。。");
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("robbedNo", info.getRobbedNo());
        param.put("companyId", info.getCompanyId());
        if ("YHLX20".equals(UserSession.getInstance().getUser().getCompanyType())) {
            String carNumber = activity.detailBinding.vehicleNoText.getText().toString();
            String weight = activity.detailBinding.carCapacityInput.getText().toString();
            // A hidden vehicle layout skips the check, so the plate text is sent as it is, even
            // when empty.
            if (activity.detailBinding.vehicleInfoLayout.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(carNumber)) {
                    ToastUtil.showToast(activity.activityContext, "请选择车牌");
                    return;
                }
            }
            param.put("vehicleNo", carNumber);

            // The same rule holds for capacity: it is only required while its layout is shown.
            if (activity.detailBinding.carCapacityLayout.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(weight)) {
                    ToastUtil.showToast(activity.activityContext, "请填写运力");
                    return;
                }
            }
            param.put("weight", weight);

            // In this branch the robbing company id is the user id, not the company id.
            param.put("robberCompanyId", UserSession.getInstance().getUser().getUserId());
            param.put("vehicleNo", carNumber);
            param.put("weight", weight);

        } else {
            param.put("robberCompanyId", UserSession.getInstance().getUser().getCompanyId());
        }

        param.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        param.put("requsetCompanyType", UserSession.getInstance().getUser().getCompanyType());
        param.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        DialogUtil.showLoading(activity.activityContext, "抢单中。。。");
        RequestApi.updateRob(activity.activityContext,
                param,
                new RobResultCallback(this, activity.activityContext, new GsonParser()));

        // The dialog closes as soon as the request is handed off, so a failed rob leaves the user
        // on the detail page with only the toast from the callback.
        if (activity.detailDialog != null && activity.detailDialog.isShowing()) {
            activity.detailDialog.cancel();
        }
    }
}
