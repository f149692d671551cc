/*
 * Click handler that closes the toast shown through DialogUtil and then posts a
 * RefushRiGangTongZhiEvent for subscribers to refresh on.
 */
package com.ralririo.bclp.utils;

import android.view.View;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.RefushRiGangTongZhiEvent;

final class RefreshEventListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        DialogUtil.dismissToast();
        EventBusUtil.postEvent(new RefushRiGangTongZhiEvent());

    }

}
