/*
 * Runs when the grab button is tapped. It builds the request parameters from the logged-in user in
 * UserSession and the dialog's orderNoRobbed, shows a loading indicator, and sends them through
 * RequestApi.updateRobbing. The GrabResultCallback it creates keeps a reference to this listener
 * so the response can reach the dialog and its biddingInfo.
 */
package com.ralririo.bclp.ui.grab.dialog;

import android.view.View;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.utils.DialogUtil;

import java.util.HashMap;
import java.util.Map;

class GrabClickListener implements View.OnClickListener {
    GrabDialog dialog;

    GrabClickListener(GrabDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Map<String, String> params = new HashMap<>();
        // UserSession's current user is read again for each field, so a user must be logged in
        // before the dialog is shown.
        params.put("loginCode", UserSession.getInstance().getUser().getUserCode());
        params.put("loginName", UserSession.getInstance().getUser().getLoginName());
        params.put("orderNoRobbed", dialog.biddingInfo.getOrderNoRobbed());
        params.put("robberCompanyCode", UserSession.getInstance().getUser().getCompanyId());
        params.put("robberCompanyName", UserSession.getInstance().getUser().getCompanyName());
        params.put("robberCompanyPhone", UserSession.getInstance().getUser().getMobile());
        // Sent as the fixed code "10" on every request from this dialog.
        params.put("robberCompanyType", "10");

        DialogUtil.showLoading(dialog.a, "抢单中...");

        // The listener itself is passed to the callback so that onSuccess can reach
        // dialog.biddingInfo after the response arrives.
        RequestApi.updateRobbing(dialog.a, params, new GrabResultCallback(this, dialog.a, new GsonParser()));

    }
}
