/*
 * Validates and sends a bid from the detail page. Checks run in this order: fast-click filter,
 * empty price, then train count and plate when their rows are visible. The first failing check
 * shows a toast and stops. Otherwise it shows a loading dialog, builds the parameter map from the
 * session user, intent extras and form fields, and calls RequestApi.insertJjBid. The
 * OfferResultCallback it passes gets the same map.
 */
package com.ralririo.bclp.ui.jingjia;

import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.utils.ClickFilter;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import java.util.HashMap;

class SubmitOfferClickListener implements View.OnClickListener {
    final WeexPageJingJiaActivity activity;

    SubmitOfferClickListener(WeexPageJingJiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ClickFilter.isFastClick()) {
            ToastUtil.showToast(activity.activityContext, "出价太快啦");
            return;
        }
        if (TextUtils.isEmpty(activity.binding.editOne.getText().toString())) {
            ToastUtil.showToast(activity.activityContext, "价格不能为空");
            return;
        }
        // Train count and plate are required only when their rows are visible, so hidden fields
        // never block a bid.
        if (activity.binding.relativeLayoutThree.getVisibility() == View.VISIBLE) {
            if (activity.binding.editTwo.getText().toString().length() == 0) {
                ToastUtil.showToast(activity.activityContext, "请输入车次");
                return;
            }
        }
        if (activity.binding.relativeLayoutOne.getVisibility() == View.VISIBLE) {
            if (activity.binding.labelThree.getText().toString().length() == 0) {
                ToastUtil.showToast(activity.activityContext, "请选择车牌号");
                return;
            }
        }
        DialogUtil.showLoading(activity.activityContext, "出价中。。。");
        HashMap map = new HashMap();
        map.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        map.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        map.put("companyId", activity.getIntent().getStringExtra("companyID"));
        //判断登录用户公司类型给参数赋值
        if ("YHLX20".equals(UserSession.getInstance().getUser().getUserCompanyType())) {
            map.put("bidderCompanyId", UserSession.getInstance().getUser().getUserId());
            map.put("offerTrainNum", "1");
            map.put("vehicleNo", activity.binding.labelThree.getText().toString());
        } else {
            map.put("bidderCompanyId", UserSession.getInstance().getUser().getCompanyId());
            map.put("offerTrainNum", activity.binding.editTwo.getText().toString());

        }
        //tenderNo	竞价编号
        map.put("tenderNo", activity.getIntent().getStringExtra("tenderNo"));
        //settleType	结算类型，10为含税
        map.put("settleType", activity.settleType);
        //offerPriceTax	含税出价金额
        if ("10".equals(activity.settleType)) {
            map.put("offerPriceTax", activity.binding.editOne.getText().toString());
        } else {
            //offerPriceTaxNo	不含税出价金额
            map.put("offerPriceTaxNo", activity.binding.editOne.getText().toString());
        }

        // The same map goes to the callback so it can read back offerTrainNum, which for "YHLX20"
        // users is "1" rather than the editTwo text.
        RequestApi.insertJjBid(activity.activityContext, map, new OfferResultCallback(this, activity.activityContext, new GsonParser(), map));

    }
}
