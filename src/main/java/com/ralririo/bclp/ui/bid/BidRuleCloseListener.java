/*
 * Click handler for the close control of the bid rule screen: it posts a BidRuleEvent through
 * EventBusUtil, then finishes BidRuleActivity.
 */
package com.ralririo.bclp.ui.bid;

import android.view.View;

import com.ralririo.bclp.event.BidRuleEvent;
import com.ralririo.bclp.event.EventBusUtil;

class BidRuleCloseListener implements View.OnClickListener {

    final BidRuleActivity ruleActivity;

    BidRuleCloseListener(BidRuleActivity ruleActivity) {
        this.ruleActivity = ruleActivity;
    }

    @Override
    public void onClick(View v) {
        // The event is posted before finish, so any registered subscriber hears of the close while
        // the rule screen is still finishing.
        EventBusUtil.postEvent(new BidRuleEvent());
        ruleActivity.finish();
    }

}
