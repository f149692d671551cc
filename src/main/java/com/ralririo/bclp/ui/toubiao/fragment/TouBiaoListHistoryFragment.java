/*
 * Supplies the list request for this tab: the session user's company id, filtered by three status
 * names.
 */
package com.ralririo.bclp.ui.toubiao.fragment;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoListRequest;


public class TouBiaoListHistoryFragment extends TouBiaoListBaseFragment {

    @Override
    public TouBiaoListRequest createRequest() {
        TouBiaoListRequest request = new TouBiaoListRequest();
        // Assumes UserSession holds a user, since getUser() is used without a check.
        request.requestCompanyId = UserSession.getInstance().getUser().getCompanyId();
        request.statusNames.add("成功中标");
        request.statusNames.add("未中标");
        request.statusNames.add("流标");
        return request;
    }
}
