/*
 * Copies the option picked in the arrival-time dialog into the activity's status text, which
 * submit later cuts into start and end times.
 */
package com.ralririo.bclp.ui.jiedan;

import cn.qqtheme.framework.picker.q;

class ArrivalTimePickListener extends q.a_2 {
    final JieDanActivity activity;

    ArrivalTimePickListener(JieDanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(final int index, String item) {
        activity.binding.statusText.setText(item);
    }
}
