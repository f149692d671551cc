package com.ralririo.bclp.ui.main;

import android.widget.RadioGroup;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.ToastUtil;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;
    private static final int[] TAB_IDS = {2131296793, 2131296795, 2131296794, 2131296796};

    TabCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // currentPage is stored before setCurrentItem. Passing false switches pages without the
        // scroll animation.
        switch (checkedId) {
            case 2131296793:
                activity.currentPage = 0;
                activity.binding.pager.setCurrentItem(activity.currentPage, false);
                break;
            case 2131296795:
                activity.currentPage = 1;
                activity.binding.pager.setCurrentItem(activity.currentPage, false);
                break;
            case 2131296794:
                // Only company type "YHLX20" is gated by auth status. Every other type switches to
                // page 2 at once.
                if ("YHLX20".equals(UserSession.getInstance().getUser().getUserCompanyType())) {
                    // For "YHLX20", only "RZZT90" switches to page 2. "RZZT20" shows a toast only.
                    // Every other status shows a confirm dialog whose confirm opens
                    // identification.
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
                    if (activity.currentPage != 2) {
                        radioGroup.check(TAB_IDS[activity.currentPage]);
                    }
                } else {
                    activity.currentPage = 2;
                    activity.binding.pager.setCurrentItem(activity.currentPage, false);
                }

                break;
            case 2131296796:
                activity.currentPage = 3;
                activity.binding.pager.setCurrentItem(activity.currentPage, false);
                break;
        }
    }
}
