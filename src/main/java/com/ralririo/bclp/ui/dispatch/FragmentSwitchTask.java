/*
 * A Runnable that hides DispatchSearchActivity's search fragment, shows its result fragment and
 * then hands the current condition to the result fragment. commitAllowingStateLoss lets the switch
 * commit even after the activity's state has been saved.
 */
package com.ralririo.bclp.ui.dispatch;

import android.support.v4.app.FragmentTransaction;

class FragmentSwitchTask implements Runnable {
    DispatchSearchActivity activity;

    FragmentSwitchTask(DispatchSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.hide(activity.searchFragment);
        fragmentTransaction.show(activity.resultFragment);
        fragmentTransaction.commitAllowingStateLoss();
        activity.resultFragment.applyCondition(activity.condition);
    }
}
