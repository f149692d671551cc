/*
 * Dispatch list with no condition of its own, so it shows nothing until applyCondition supplies
 * one. It is not editable and reloads from page 1 on DispatchedEvent.
 */
package com.ralririo.bclp.ui.dispatch.fragment;

import com.ralririo.bclp.event.DispatchedEvent;
import com.ralririo.bclp.ui.dispatch.bean.SearchDispatchCondition;

public class DispatchSearchResultFragment extends DispatchBaseFragment {

    public void onEventMainThread(DispatchedEvent event) {
        refresh();
    }

    @Override
    public SearchDispatchCondition createCondition() {
        return null;
    }

    @Override
    public boolean isEditable() {
        return false;
    }
}
