package com.jcodecraeer.xrecyclerview.listener;

/**
 * Stand-in for XRecyclerView's item click listener as the app names it from the listener
 * package; it is the same a(int, i) callback as b.b_2, so the adapters take it where they take that.
 */
public interface b_2 extends com.jcodecraeer.xrecyclerview.b.b_2 {
}
