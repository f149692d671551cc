/*
 * Maps bottom tab selection to main pager pages 0 to 3, updating the activity's currentPage before
 * switching without animation. The my tab is gated for one user company type by authentication
 * status. Only a verified status opens page 2. Other statuses show a toast or a confirm dialog,
 * and their listeners can jump to the last page and open driver identification.
 */
package com.ralririo.bclp.ui.main;

import android.widget.RadioGroup;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;
import com.cy.ganggang.bclp.R;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;
    /**
     * Index in this array equals the page number, so TAB_IDS[currentPage] gives the button that
     * matches the visible page.
     */
    private static final int[] TAB_IDS = {R.id.bid_btn, R.id.topic_selection_btn, R.id.my_btn, R.id.schedule_btn};

    TabCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.bid_btn:
                activity.currentPage = 0;
                activity.binding.pager.setCurrentItem(activity.currentPage, false);
                break;
            case R.id.topic_selection_btn:
                activity.currentPage = 1;
                activity.binding.pager.setCurrentItem(activity.currentPage, false);
                break;
            case R.id.my_btn:
                // Only this company type is gated by authentication; every other type goes
                // straight to page 2.
                if ("YHLX20".equals(UserSession.getInstance().getUser().getUserCompanyType())) {
                    if ("RZZT10".equals(UserSession.getInstance().getUser().getAuthStatus())) {
                        DialogUtil.showConfirmDialog(activity.activityContext, "提示", "否", "是", "您还尚未认证，是否前去认证?", new UnverifiedAuthListener(this));
                    } else if ("RZZT40".equals(UserSession.getInstance().getUser().getAuthStatus())) {
                        DialogUtil.showConfirmDialog(activity.activityContext, "提示", "否", "是", "认证失败，请验证信息后重新提交认证，是否前去认证?", new AuthFailedListener(this));
                    } else if ("RZZT20".equals(UserSession.getInstance().getUser().getAuthStatus())) {
                        ToastUtil.showToast(activity.activityContext, "正在认证中，请注意短信及推送提醒");
                    } else if ("RZZT90".equals(UserSession.getInstance().getUser().getAuthStatus())) {
                        activity.currentPage = 2;
                        activity.binding.pager.setCurrentItem(activity.currentPage, false);
                    } else {
                        DialogUtil.showConfirmDialog(activity.activityContext, "提示", "否", "是", "您还尚未认证，是否前去认证?", new PendingAuthListener(this));
                    }
                    // When the my tab was refused, currentPage still holds the previous page. For
                    // example, from page 1 the check call selects topic_selection_btn again. That
                    // calls this listener again and keeps the visible tab and the pager in step.
                    if (activity.currentPage != 2) {
                        radioGroup.check(TAB_IDS[activity.currentPage]);
                    }
                } else {
                    // Users outside the gated company type reach page 2 with no status check.
                    activity.currentPage = 2;
                    activity.binding.pager.setCurrentItem(activity.currentPage, false);
                }

                break;
            case R.id.schedule_btn:
                activity.currentPage = 3;
                activity.binding.pager.setCurrentItem(activity.currentPage, false);
                break;
        }
    }
}
