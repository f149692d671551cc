/*
 * Dispatch list for status "10", queried with the user's company ID. It reloads on DispatchedEvent
 * and rewrites the total-weight label whenever an edit is reported.
 */
package com.ralririo.bclp.ui.dispatch.fragment;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.DispatchEditChangeEvent;
import com.ralririo.bclp.event.DispatchedEvent;
import com.ralririo.bclp.ui.dispatch.bean.SearchDispatchCondition;
import com.ralririo.bclp.utils.StringUtils;

public class DispatchingFragment extends DispatchBaseFragment {
    @Override
    public SearchDispatchCondition createCondition() {
        SearchDispatchCondition condition = new SearchDispatchCondition();
        condition.loginCode = UserSession.getInstance().getUser().getCompanyId();
        condition.status = "10";
        return condition;
    }

    public void onEventMainThread(DispatchEditChangeEvent event) {
        // The label is rebuilt from the adapter's current checked weight, which is passed as a
        // string to the four-decimal formatter and suffixed with t.
        binding.totalWeightText.setText("合计吨数:" + StringUtils.formatFourDecimalsOrDefault(adapter.getCheckedWeight() + "") + "t");
    }

    public void onEventMainThread(DispatchedEvent event) {
        refresh();
    }

}
