/*
 * Runs a search on the search-by-code screen when the keyboard's search action fires. It restarts
 * at page 1 with 30 rows per page and writes the typed text into one condition field chosen by
 * searchType.
 */
package com.ralririo.bclp.ui.waybill;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.utils.ActivityUtils;

class SearchByCodeEditorListener implements TextView.OnEditorActionListener {
    final WaybillSearchByCodeActivity activity;

    SearchByCodeEditorListener(WaybillSearchByCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.condition.setPage(1);
            activity.condition.setLength(30);
            // the search type decides which number the input is matched against
            switch (activity.searchType) {
                // Only the field for the current searchType is written. The other two keep
                // whatever the condition already held, and a value outside 0 to 2 writes none.
                case 0:
                    // The text is used as typed, with no trimming or case change, unlike the
                    // vehicle search on the result screen.
                    activity.condition.loadingNo = activity.binding.inputEdit.getText().toString();
                    break;
                case 1:
                    activity.condition.logisticsBusiNo = activity.binding.inputEdit.getText().toString();
                    break;
                case 2:
                    activity.condition.contractNo = activity.binding.inputEdit.getText().toString();
                    break;
            }
            // The carrier code is refreshed from the session user's company id on each search.
            activity.condition.setCarrierCode(UserSession.getInstance().getUser().getCompanyId());
            activity.queryData(true);
            ActivityUtils.hideKeyboard(activity.activityContext);
        }
        // Returning false leaves the action unconsumed, so the system's default handling still
        // runs.
        return false;
    }
}
