/*
 * Dispatch list for status "20", queried with the logged-in user's company ID as login code. It
 * hides the bottom layout and refreshes on DispatchedEvent.
 */
package com.ralririo.bclp.ui.dispatch.fragment;

import android.view.View;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.DispatchedEvent;
import com.ralririo.bclp.ui.dispatch.bean.SearchDispatchCondition;

public class DispatchedFragment extends DispatchBaseFragment {

    @Override
    public SearchDispatchCondition createCondition() {
        SearchDispatchCondition condition = new SearchDispatchCondition();
        condition.loginCode = UserSession.getInstance().getUser().getCompanyId();
        condition.status = "20";
        return condition;
    }

    @Override protected void initView(View view) {
        super.initView(view);
        binding.bottomLayout.setVisibility(View.GONE);
    }

    /**
     * Reload whenever a dispatch is reported through the event bus.
     */
    public void onEventMainThread(DispatchedEvent event) {
        refresh();
    }

}
