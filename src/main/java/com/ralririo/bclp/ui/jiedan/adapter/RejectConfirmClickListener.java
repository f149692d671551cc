/*
 * Acts on the buttons of the reject confirm dialog. On confirm, it builds the reject request from
 * the bound record and the session user, stamps every plan item with that user's id, and sends the
 * request through RequestApi.rejectDriverPlan with a RejectResultCallback. On cancel, it shows a
 * toast. In both cases it closes the dialog.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import android.view.View;

import com.ralririo.app.R;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

import java.util.HashMap;

class RejectConfirmClickListener implements View.OnClickListener {
    final RejectClickListener owner;

    RejectConfirmClickListener(RejectClickListener rejectClickListener) {
        this.owner = rejectClickListener;
    }

    @Override
    public void onClick(View v) {
        // Only ok_btn and cancel_btn are handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.ok_btn:
                HashMap<String, Object> requestUrlParam = new HashMap<>();
                requestUrlParam.put("companyId", owner.info.getCompanyId());
                requestUrlParam.put("planNo", owner.info.getPlanNo());
                requestUrlParam.put("orderNo", owner.info.getOrderNo());
                requestUrlParam.put("totalWeight", owner.info.getPlanWeight());
                // UserSession.getUser() is dereferenced on each of these lines, so a session
                // without a user throws here before anything is sent.
                requestUrlParam.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
                requestUrlParam.put("requestUserId", UserSession.getInstance().getUser().getUserId());
                requestUrlParam.put("requestCompanyType", UserSession.getInstance().getUser().getUserCompanyType());
                // The items are changed in place because getPlanItems returns the live list, so
                // the new updateId stays on them even if the request later fails. An empty list
                // sends an empty tPlanItems.
                for (int i = 0; i < owner.info.getPlanItems().size(); i++) {
                    owner.info.getPlanItems().get(i).setUpdateId(UserSession.getInstance().getUser().getUserId());
                }
                requestUrlParam.put("tPlanItems", owner.info.getPlanItems());

                RequestApi.rejectDriverPlan(owner.adapter.context, requestUrlParam, new RejectResultCallback(this, owner.adapter.context, new GsonParser()));
                // The dialog closes right after rejectDriverPlan is called, without waiting for
                // the reply.
                DialogUtil.cancelDialog();
                break;
            case R.id.cancel_btn:
                ToastUtil.showToast(owner.adapter.context, "取消");
                DialogUtil.cancelDialog();
                break;
        }
    }
};
