/*
 * Submit handler for the bid dialog. It checks the price, train count and plate fields, builds the
 * bid request from the bound item and the logged-in user, sends it with RequestApi.insertJjBid,
 * and then closes the adapter's dialog. setInfo must be called before a click, because the request
 * reads the item's company, tender number and settle type.
 */
package com.ralririo.bclp.ui.jingjia.adapter;

import android.text.TextUtils;
import android.view.View;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.jingjia.bean.JingJiaResult.JingJiaList.JingJiaInfo;
import com.ralririo.bclp.utils.ClickFilter;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import java.util.HashMap;

class OfferClickListener implements View.OnClickListener {

    final JingJiaListAdapter adapter;
    JingJiaInfo info;

    OfferClickListener(JingJiaListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (ClickFilter.isFastClick()) return;
        if (TextUtils.isEmpty(adapter.binding.editView1.getText().toString())) {
            ToastUtil.showToast(adapter.context, "价格不能为空");
            return;
        }

        // Train count and plate are required only while their layouts are visible, so a hidden
        // field may stay empty.
        if (adapter.binding.headerLayout.getVisibility() == View.VISIBLE &&
                TextUtils.isEmpty(adapter.binding.editView2.getText().toString())) {
            ToastUtil.showToast(adapter.context, "请输入车次数");
            return;
        }

        if (adapter.binding.contentLayout.getVisibility() == View.VISIBLE &&
                TextUtils.isEmpty(adapter.binding.remarkView.getText().toString())) {
            ToastUtil.showToast(adapter.context, "请选择车牌号");
            return;
        }

        DialogUtil.showLoading(adapter.context, "出价中。。。");
        HashMap<String, String> map = new HashMap<>();
        map.put("companyId", info.getCompanyId());//招标公司Id
        map.put("requestUserId", UserSession.getInstance().getUser().getUserId());//当前登录用户Id
        map.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());//当前用户公司Id
        // - 挂靠（YHLX20）
        if ("YHLX20".equals(UserSession.getInstance().getUser().getCompanyType())) {
            map.put("bidderCompanyId", UserSession.getInstance().getUser().getUserId());//当前登录用户的userId即投标方ID
            map.put("offerTrainNum", "1");//挂靠用户默认车次数为1
            map.put("vehicleNo", adapter.binding.remarkView.getText().toString());
        } else {
            map.put("bidderCompanyId", UserSession.getInstance().getUser().getCompanyId());//当前登录用户的companyId即投标方ID
            map.put("offerTrainNum", adapter.binding.editView2.getText().toString());//出价车次数
        }
        map.put("tenderNo", info.getTenderNo());//招标编号
        map.put("settleType", info.getSettleType());//结算方式
        // Settle type "10" sends the typed price under offerPriceTax; any other value, null
        // included, sends it under offerPriceTaxNo.
        if ("10".equals(info.getSettleType())) {
            map.put("offerPriceTax", adapter.binding.editView1.getText().toString());
        } else {
            map.put("offerPriceTaxNo", adapter.binding.editView1.getText().toString());
        }
        RequestApi.insertJjBid(adapter.context, map, new OfferCallback(this, adapter.context, new GsonParser()));
        // The dialog is cancelled as soon as insertJjBid returns, not when the reply arrives.
        if (adapter.dialog != null && adapter.dialog.isShowing()) {
            adapter.dialog.cancel();
        }
    }

    public View.OnClickListener setInfo(JingJiaInfo info) {
        this.info = info;
        return this;
    }
}
