package com.jcodecraeer.xrecyclerview.b;

import com.jcodecraeer.xrecyclerview.i;

/**
 * Stand-in for XRecyclerView's item click listener (obfuscated b.b_2), written from the app's calls.
 */
public interface b_2 {
    void a(int position, i holder);
}
