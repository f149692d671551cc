/*
 * On the keyboard's search action in NoDispatchSearchActivity, this shows the result area and
 * stores the typed text in one field of the search condition. It then passes the condition to the
 * result fragment and hides the keyboard. The "state" intent extra picks the field and defaults to
 * 0: 0 sets orderItemNo, 1 sets loadingNo, 2 sets logisticsBusiNo and 3 sets contractNo. Other
 * actions return false.
 */
package com.ralririo.bclp.ui.dispatch;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralririo.bclp.utils.ActivityUtils;

class NoDispatchEditorListener implements TextView.OnEditorActionListener {
    NoDispatchSearchActivity activity;

    NoDispatchEditorListener(NoDispatchSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.binding.resultLayout.setVisibility(View.VISIBLE);
            // Any other state value fills no field, but the condition still goes to the result
            // fragment.
            switch (activity.getIntent().getIntExtra("state", 0)) {
                case 0:
                    activity.searchCondition.orderItemNo = activity.binding.etSearch.getText().toString();
                    break;
                case 1:
                    activity.searchCondition.loadingNo = activity.binding.etSearch.getText().toString();
                    break;
                case 2:
                    activity.searchCondition.logisticsBusiNo = activity.binding.etSearch.getText().toString();
                    break;
                case 3:
                    activity.searchCondition.contractNo = activity.binding.etSearch.getText().toString();
                    break;
            }


            activity.resultFragment.applyCondition(activity.searchCondition);
            ActivityUtils.hideKeyboard(activity.activityContext);
            return true;
        }
        return false;
    }
}
