package com.ralririo.bclp.utils;

import android.os.Looper;

/**
 * Owns a background thread that runs a message loop (see {@link LooperThread}).
 */
public class LooperHolder {
    final LooperThread thread = new LooperThread(this);
    /** The thread's looper, set once the thread has prepared it; post to it or quit it. */
    volatile Looper looper;
}
