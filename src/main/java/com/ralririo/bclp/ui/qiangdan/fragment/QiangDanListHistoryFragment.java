/*
 * Variant for finished entries: it queries two fixed status codes for the session user and turns
 * off the countdown timer.
 */
package com.ralririo.bclp.ui.qiangdan.fragment;

import com.ralririo.bclp.ui.qiangdan.bean.QiangDanListRequest;
import com.ralririo.bclp.session.UserSession;

public class QiangDanListHistoryFragment extends QiangDanListBaseFragment {

    @Override
    protected boolean shouldCountDown() {
        return false;
    }

    @Override
    public QiangDanListRequest createRequest() {
        QiangDanListRequest request = new QiangDanListRequest();
        // The robber id is the user id for company type YHLX20, and the company id for any other
        // type.
        if("YHLX20".equals(UserSession.getInstance().getUser().getCompanyType())){
            request.robberCompanyId = UserSession.getInstance().getUser().getUserId();
        }else{
            request.robberCompanyId = UserSession.getInstance().getUser().getCompanyId();
        }
        request.robbedStatuss.add("QDZT40");
        request.robbedStatuss.add("QDZT50");
        // The requesting user and company always come from the current session.
        request.requestUserId = UserSession.getInstance().getUser().getUserId();
        request.requestCompanyId = UserSession.getInstance().getUser().getCompanyId();
        return request;
    }
}
