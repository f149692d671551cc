/*
 * Click handler whose every click asks the car dispatch activity to submit its dispatch order.
 */
package com.ralririo.bclp.ui.diaodu;

import android.view.View;

class CarDispatchClickListener implements View.OnClickListener {
    final CarDispatchActivity activity;

    CarDispatchClickListener(CarDispatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.submitDispatchOrder();
    }
}
