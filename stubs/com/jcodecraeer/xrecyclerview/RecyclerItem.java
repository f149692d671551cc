package com.jcodecraeer.xrecyclerview;

/**
 * Stand-in for XRecyclerView's list item type, which OnItemActionListener and OnItemCheckListener
 * hand to their callers.
 */
public interface RecyclerItem {
}
