/*
 * A bid list filtered to tender statuses JJZZ50 and JJZZ60 for the signed-in user, with the
 * countdown timer turned off.
 */
package com.ralririo.bclp.ui.jingjia.fragment;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.jingjia.bean.JingJiaListRequest;

public class JingJiaListHistoryFragment extends JingJiaListBaseFragment {

    @Override
    public JingJiaListRequest createRequest() {
        JingJiaListRequest request = new JingJiaListRequest();
        // For company type YHLX20 the bidder id is the user's own id; for any other type it is the
        // company id. The constant is on the left, so a null type falls to the else branch.
        if ("YHLX20".equals(UserSession.getInstance().getUser().getUserCompanyType())) {
            request.bidderCompanyId = UserSession.getInstance().getUser().getUserId();
        } else {
            request.bidderCompanyId = UserSession.getInstance().getUser().getCompanyId();
        }
        request.requestCompanyId = UserSession.getInstance().getUser().getCompanyId();
        request.requestUserId = UserSession.getInstance().getUser().getUserId();
        request.tenderStatuss.add("JJZZ50");
        request.tenderStatuss.add("JJZZ60");
        return request;
    }

    @Override
    protected boolean shouldCountDown() {
        return false;
    }
}
