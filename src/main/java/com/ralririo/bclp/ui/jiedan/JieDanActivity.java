/*
 * Confirms acceptance of a driver plan passed in the intent. The plate field is filled from the
 * plan, the user's default vehicle, a car-manager result or a selection event. The arrival slot is
 * picked from options built from the plan's creation time, and both values are sent to
 * acceptDriverPlan. The listener and callback classes in this package keep a reference to the
 * activity and use its package-private binding, jieDanInfo and submitting fields directly. submit
 * sets submitting, and it is cleared by a failed check or by SubmitCallback, so repeat taps are
 * ignored while a request is pending.
 */
package com.ralririo.bclp.ui.jiedan;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.base.BaseTitleActivity;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.SelectResultEvent;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuVehicleResult;
import com.ralririo.bclp.ui.jiedan.bean.JieDanResult;
import com.ralririo.bclp.ui.jiedan.timeslot.TimeSlots;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;
import com.cy.ganggang.bclp.binding.DetailInfoBinding2;

import java.util.HashMap;

public class JieDanActivity extends BaseTitleActivity {

    /**
     * Assigned in setBindingView. The helper classes read and write its plate field (subtitleText)
     * and slot field (statusText).
     */
    DetailInfoBinding2 binding;

    /**
     * Read from the intent extra "info"; submit takes companyId and planNo from it.
     */
    JieDanResult.JieDan.JieDanInfo jieDanInfo;

    boolean submitting = false;

    /**
     * Requests the first page of up to 20 of the user's vehicles; DefaultVehicleCallback fills the
     * plate field if one is marked default.
     */
    public void getUserDefaultVehicle() {
        //查询用户的车辆，如果有默认车就显示在界面上
        HashMap<String, String> param = new HashMap<>();
        param.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        param.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        param.put("page", "1");
        param.put("length", "20");

        RequestApi.getUserVehicle(activityContext, param, new DefaultVehicleCallback(JieDanActivity.this, activityContext, new GsonParser()));

    }

    @Override
    protected void initData() {
        jieDanInfo = (JieDanResult.JieDan.JieDanInfo) getIntent().getSerializableExtra("info");

        if (jieDanInfo != null) {
            // A plate already on the plan is used; the default-vehicle lookup runs only when it is
            // empty.
            if(TextUtils.isEmpty(jieDanInfo.getVehicleNo()))
                getUserDefaultVehicle();
            else
                binding.subtitleText.setText(jieDanInfo.getVehicleNo());
            //根据创建时间动态生成可选时间集合
            showArrivalTimePicker(jieDanInfo);
        } else
            ToastUtil.showToast(activityContext, "接单信息为空");
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_jiedan;
    }

    @Override
    protected void initListener() {
        binding.contentText.setOnClickListener(new SubmitClickListener(this));
        binding.subtitleText.setOnClickListener(new OpenCarManagerListener(this));
        binding.statusText.setOnClickListener(new ShowArrivalTimeListener(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getTitleTextView().setText("确定接单信息");
        getLeftTextView().setVisibility(View.VISIBLE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 is the request code that OpenCarManagerListener uses, and the car manager must also
        // reply with result code 1000 and a vehicleNo extra.
        if (requestCode == 1000 && resultCode == 1000) {
            binding.subtitleText.setText(data.getStringExtra("vehicleNo"));
        }
    }

    private DiaoDuVehicleResult.VehicleInfo selectedVehicle;

    public void onEventMainThread(SelectResultEvent event) {
        // Selections of other types posted with this event are ignored.
        if (event.getSelectObj() instanceof DiaoDuVehicleResult.VehicleInfo) {
            selectedVehicle = (DiaoDuVehicleResult.VehicleInfo) event.getSelectObj();
            binding.subtitleText.setText(selectedVehicle.getVehicleNo());
        }
    }

    @Override
    public void setBindingView(View contentView) {
        binding = DataBindingUtil.bind(contentView);
    }

    final void showArrivalTimePicker(JieDanResult.JieDan.JieDanInfo jieDanInfo) {
        if (TextUtils.isEmpty(jieDanInfo.getCreateDate())) {
            ToastUtil.showToast(activityContext, "创建时间为空!");
            return;
        }
        // buildSlots derives the options from the creation time, and a null result is reported as
        // bad data instead of opening the dialog.
        String[] values = TimeSlots.buildSlots(jieDanInfo.getCreateDate());
        if (values == null) {
            ToastUtil.showToast(activityContext, "数据出错，请稍后重新登录");
            return;
        }

        DialogUtil.showOptionPickerForResult("选择预计到厂时间", activityContext, values, new ArrivalTimePickListener(this));
    }

    final void submit() {
        // Ignores taps while an earlier request is pending, and each early return below clears the
        // flag again so the user can retry.
        if (submitting)
            return;

        submitting = true;
        HashMap<String, String> param = new HashMap<>();

        if (TextUtils.isEmpty(binding.subtitleText.getText())) {
            submitting = false;
            ToastUtil.showToast(activityContext, "请选择车牌");
            return;
        }
        if (TextUtils.isEmpty(binding.statusText.getText())) {
            submitting = false;
            ToastUtil.showToast(activityContext, "请选择时间");
            return;
        }

        param.put("companyId", jieDanInfo.getCompanyId());
        param.put("planNo", jieDanInfo.getPlanNo());
        param.put("vehicleNo", binding.subtitleText.getText().toString());
        // The start time is the first 16 characters of the chosen slot text.
        param.put("scheduledStartTime", binding.statusText.getText().toString().substring(0, 16));
        // The end time joins the slot's first 11 characters with characters 18 to 22, giving 11 +
        // 5 = 16 characters like the start; slot text shorter than 23 characters makes substring
        // throw StringIndexOutOfBoundsException.
        param.put("scheduledEndTime", binding.statusText.getText().toString().substring(0, 11) + binding.statusText.getText().toString().substring(18, 23));
        param.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        param.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        param.put("requestCompanyType", UserSession.getInstance().getUser().getUserCompanyType());

        RequestApi.acceptDriverPlan(activityContext, param, new SubmitCallback(this
                , activityContext, new GsonParser()));

    }

}
