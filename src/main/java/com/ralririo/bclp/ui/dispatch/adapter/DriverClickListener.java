/*
 * Row click handler that posts the bound Driver as a SelectResultEvent through EventBusUtil;
 * subscribers decide what the selection means, and the adapter stays unchanged.
 */
package com.ralririo.bclp.ui.dispatch.adapter;

import android.view.View;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.SelectResultEvent;
import com.ralririo.bclp.ui.dispatch.bean.Driver;

class DriverClickListener implements View.OnClickListener{

    final SelectDriverAdapter adapter;

    final Driver driver;

    DriverClickListener(SelectDriverAdapter adapter,Driver driver){
        this.adapter = adapter;
        this.driver = driver;
    }

    @Override
    public void onClick(View view) {
        EventBusUtil.postEvent(new SelectResultEvent(driver));
    }
}
