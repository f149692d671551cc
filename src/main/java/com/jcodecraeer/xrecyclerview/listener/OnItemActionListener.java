/*
 * Callback that receives an integer action code together with the RecyclerItem it concerns.
 */
package com.jcodecraeer.xrecyclerview.listener;

import com.jcodecraeer.xrecyclerview.RecyclerItem;

public interface OnItemActionListener {
    void onItemAction(int action, RecyclerItem item);
}
