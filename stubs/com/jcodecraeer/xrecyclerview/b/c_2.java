package com.jcodecraeer.xrecyclerview.b;

import com.jcodecraeer.xrecyclerview.i;

/**
 * Stand-in for XRecyclerView's item long-click listener (obfuscated b.c_2), written from the app's
 * calls; true when the long click was handled.
 */
public interface c_2 {
    boolean a(int position, i holder);
}
