/*
 * Callback that receives an action code and a RecyclerItem and returns a boolean answer to its
 * caller.
 */
package com.jcodecraeer.xrecyclerview.listener;

import com.jcodecraeer.xrecyclerview.RecyclerItem;

public interface OnItemCheckListener {
    boolean onItemCheck(int action, RecyclerItem item);
}
