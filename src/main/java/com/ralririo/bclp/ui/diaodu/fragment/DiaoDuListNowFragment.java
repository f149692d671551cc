/*
 * Current dispatch list that narrows the base query to two statuses for the session user's company
 * and user.
 */
package com.ralririo.bclp.ui.diaodu.fragment;

import com.ralririo.bclp.event.DiaoDuEditChangeEvent;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.diaodu.bean.DiaoDuListRequest;
import com.ralririo.bclp.utils.StringUtils;

public class DiaoDuListNowFragment extends DiaoDuListBaseFragment {

    @Override
    public DiaoDuListRequest createRequest() {
        DiaoDuListRequest request = new DiaoDuListRequest();
        // Order matters: the base initView passes the first status to the adapter.
        request.statusList.add(new DiaoDuListRequest.DiaoDuStatus("ETST10"));
        request.statusList.add(new DiaoDuListRequest.DiaoDuStatus("ETST20"));

        request.requestCompanyId = UserSession.getInstance().getUser().getCompanyId();
        request.requestUserId = UserSession.getInstance().getUser().getUserId();
        return request;
    }

    public void onEventMainThread(DiaoDuEditChangeEvent event) {
        // Repeats updateTotalWeight's text so an edit event refreshes the checked-weight title.
        binding.titleView.setText("合计吨数:" + StringUtils.formatThreeDecimals(adapter.getCheckedWeight()) + "t");
    }
}
