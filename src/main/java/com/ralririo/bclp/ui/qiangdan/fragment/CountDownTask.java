package com.ralririo.bclp.ui.qiangdan.fragment;

import java.util.TimerTask;

class CountDownTask extends TimerTask {

    final QiangDanListBaseFragment fragment;

    CountDownTask(QiangDanListBaseFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Ticks after the fragment is detached are dropped. The timer itself is cancelled only in
        // onDestroy.
        if (fragment.getActivity() == null){
            return;
        }
        fragment.getActivity().runOnUiThread(new CountDownRunnable(this));
    }
}
