/*
 * Handles the pick made in the company chooser that LoginCallback shows when one login matches
 * several entries. It closes the dialog, makes the chosen entry the session user, and then logs in
 * again with that entry's companyId.
 */
package com.ralririo.bclp.ui.login;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.responseresult.LoginResult;

class CompanyItemClickListener implements com.jcodecraeer.xrecyclerview.listener.b_2 {
    final LoginCallback owner;
    final LoginResult result;

    CompanyItemClickListener(LoginCallback owner, LoginResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void a(int position, com.jcodecraeer.xrecyclerview.i holder) {
        if (owner.activity.dialog != null && owner.activity.dialog.isShowing()) {
            owner.activity.dialog.dismiss();
        }
        // position indexes result.getData() directly. This works because LoginCallback built the
        // chooser's names from that same list in the same order.
        UserSession.getInstance().setUser(result.getData().get(position));
        owner.activity.login(result.getData().get(position).getCompanyId());
    }
}
