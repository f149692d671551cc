/*
 * Posted by ChangePasswordCallback one second after a successful password change; running it posts
 * a ReloginEvent through EventBusUtil.
 */
package com.ralririo.bclp.ui.pswandphone.fragment;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.ReloginEvent;

class ReloginRunnable implements Runnable {
    final ChangePasswordCallback callback;

    ReloginRunnable(ChangePasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // 修改密码的情况下 需要重新登录
        EventBusUtil.postEvent(new ReloginEvent());
    }
}
