/*
 * When the adapter reports a selection, sets the title of FollowMotorcade2Activity to 关注.
 */
package com.ralririo.bclp.ui.my;

import com.ralririo.bclp.ui.my.adapter.MotocadeAdapter;

class FollowTextSetter implements MotocadeAdapter.SelectListener {
    final FollowMotorcade2Activity activity;

    FollowTextSetter(FollowMotorcade2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected() {
        activity.binding.titleText.setText("关注");
    }
}
