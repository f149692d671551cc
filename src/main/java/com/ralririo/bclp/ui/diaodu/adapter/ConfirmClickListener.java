/*
 * Handles both buttons of the close-task dialog that CancelTaskClickListener opens. On confirm it
 * builds a cancel request from the chosen history entry and the logged-in user, and stamps each
 * plan item with the user's id. It then sends the request to one of two endpoints, chosen by
 * isChengDu, each with its own callback. Either button closes the dialog.
 */
package com.ralririo.bclp.ui.diaodu.adapter;

import android.view.View;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.jiedan.bean.JieDanResult;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;

import java.util.HashMap;

class ConfirmClickListener implements View.OnClickListener {
    final CancelTaskClickListener cancelListener;

    ConfirmClickListener(CancelTaskClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onClick(View v) {
        // One listener serves both dialog buttons, so the clicked view's id picks the action; any
        // other id does nothing.
        switch (v.getId()) {
            case R.id.ok_btn:
                HashMap<String, Object> map = new HashMap<>();
                map.put("companyId", cancelListener.info.getCompanyId());
                map.put("planNo", cancelListener.info.getPlanNo());
                map.put("orderNo", cancelListener.info.getOrderNo());
                map.put("totalWeight", cancelListener.info.getPlanWeight());
                map.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
                map.put("requestCompanyName", UserSession.getInstance().getUser().getCompanyName());
                map.put("requestUserId", UserSession.getInstance().getUser().getUserId());
                map.put("requestCompanyType", UserSession.getInstance().getUser().getUserCompanyType());
                // Each plan item is cast to JieDanInfo.PlanItem and given the current user id as
                // updater. The map holds this same list, so the items sent carry that id. An
                // element of another type would throw ClassCastException.
                for (int i = 0; i < cancelListener.info.getPlanItems().size(); i++) {
                    ((JieDanResult.JieDan.JieDanInfo.PlanItem) cancelListener.info.getPlanItems().get(i))
                            .setUpdateId(UserSession.getInstance().getUser().getUserId());
                }
                map.put("tPlanItems", cancelListener.info.getPlanItems());

                if (cancelListener.info.isChengDu()) {
                    RequestApi.cancelPlanToCDGC(cancelListener.owner.context, map, new ChengduSubmitCallback(this, cancelListener.owner.context, new GsonParser()));
                } else {
                    RequestApi.driverCancelPlan(cancelListener.owner.context, map, new SubmitCallback(this, cancelListener.owner.context, new GsonParser()));
                }
                // The dialog closes as soon as the request call returns, not when the reply
                // arrives; the callback's toast reports the outcome.
                DialogUtil.cancelDialog();
                break;
            case R.id.cancel_btn:
                ToastUtil.showToast(cancelListener.owner.context, "取消");
                DialogUtil.cancelDialog();
                break;
        }

    }
}
