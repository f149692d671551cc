/*
 * Thread that starts a message loop and publishes its Looper into the shared holder. The holder's
 * looper stays unset until run has prepared it, and loop blocks until that looper quits.
 */
package com.ralririo.bclp.utils;

import android.os.Looper;

class LooperThread extends Thread {
    final LooperHolder holder;

    LooperThread(LooperHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void run() {
        Looper.prepare();
        holder.looper = Looper.myLooper();
        Looper.loop();
    }
}
