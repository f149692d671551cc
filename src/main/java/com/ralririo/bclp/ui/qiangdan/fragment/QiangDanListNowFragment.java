/*
 * Variant for ongoing entries: it queries four fixed status codes for the session user and keeps
 * the inherited one-second countdown.
 */
package com.ralririo.bclp.ui.qiangdan.fragment;

import com.ralririo.bclp.ui.qiangdan.bean.QiangDanListRequest;
import com.ralririo.bclp.session.UserSession;

public class QiangDanListNowFragment  extends QiangDanListBaseFragment{

    @Override
    public QiangDanListRequest createRequest() {
        QiangDanListRequest request = new QiangDanListRequest();
        request.requestCompanyId = UserSession.getInstance().getUser().getCompanyId();
        // Unlike the history query, this query also sends the company type.
        request.requestCompanyType = UserSession.getInstance().getUser().getCompanyType();
        request.requestUserId = UserSession.getInstance().getUser().getUserId();
        // Picks the robber id the same way as the history list: the user id for YHLX20, the
        // company id otherwise.
        if("YHLX20".equals(UserSession.getInstance().getUser().getCompanyType())){
            request.robberCompanyId = UserSession.getInstance().getUser().getUserId();
        }else{
            request.robberCompanyId = UserSession.getInstance().getUser().getCompanyId();
        }
        // All four statuses are added to the new request's robbedStatuss list.
        request.robbedStatuss.add("QDZT10");
        request.robbedStatuss.add("QDZT20");
        request.robbedStatuss.add("QDZT25");
        request.robbedStatuss.add("QDZT30");
        return request;
    }
}
