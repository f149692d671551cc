/*
 * Sends a rob request for one order when the user taps the rob button. Taps that ClickFilter
 * reports as too fast are dropped with a toast. The request map is built from the order and the
 * session user; for the YHLX20 company type it also takes the plate and capacity from the
 * adapter's bound views. A loading indicator is shown, the request is sent, and then the adapter's
 * dialog is closed if it is showing.
 */
package com.ralririo.bclp.ui.qiangdan.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.qiangdan.bean.QiangDanResult;
import com.ralririo.bclp.utils.ClickFilter;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import java.util.HashMap;

class RobClickListener implements View.OnClickListener {
    final QiangDanListAdapter adapter;
    final QiangDanResult.QiangDan.QiangDanInfo info;

    RobClickListener(QiangDanListAdapter qiangDanListAdapter, QiangDanResult.QiangDan.QiangDanInfo qiangDanInfo) {
        this.adapter = qiangDanListAdapter;
        this.info = qiangDanInfo;
    }

    @Override
    public void onClick(View v) {
        if (ClickFilter.isFastClick()) {
            ToastUtil.showToast(adapter.context, "点击太快啦。。。");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("robbedNo",info.getRobbedNo());
        params.put("companyId",info.getCompanyId());
        // 实际是当前用户id
        params.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        params.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        if ("YHLX20".equals(UserSession.getInstance().getUser().getUserCompanyType())) {
            String vehicleNo = adapter.binding.vehicleNoText.getText().toString();
            String weight = adapter.binding.carCapacityInput.getText().toString();
            // Plate and capacity are required only while their layouts are visible; when a layout
            // is hidden, an empty value passes and is still put into the map.
            if (adapter.binding.vehicleInfoLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(vehicleNo)){
                ToastUtil.showToast(adapter.context,"请选择车牌");
                return;
            }
            params.put("vehicleNo",vehicleNo);
            if (adapter.binding.carCapacityLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(weight)){
                ToastUtil.showToast(adapter.context,"请填写运力");
                return;
            }
            params.put("weight",weight);
            // For this user type, robberCompanyId carries the user id; other types send the
            // company id.
            if ("YHLX20".equals(UserSession.getInstance().getUser().getUserCompanyType())) {
                params.put("robberCompanyId",UserSession.getInstance().getUser().getUserId());
            }else {
                params.put("robberCompanyId", UserSession.getInstance().getUser().getCompanyId());
            }
        }else {
            params.put("robberCompanyId", UserSession.getInstance().getUser().getCompanyId());
        }
        DialogUtil.showLoading(adapter.context, "抢单中。。。");
        RequestApi.updateRob(adapter.context, params, new RobResultCallback(this,adapter.context, new GsonParser()));
        // The dialog closes only after validation passes and the request is sent, so the early
        // returns above keep it open for the user to fix the input.
        if (adapter.dialog != null && adapter.dialog.isShowing()){
            adapter.dialog.cancel();
        }
    }
}
