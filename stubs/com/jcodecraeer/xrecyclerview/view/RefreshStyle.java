package com.jcodecraeer.xrecyclerview.view;

/**
 * Stand-in for XRecyclerView's refresh header styles; XRefreshHeaderLayout acts on Circle_And_Text.
 */
public enum RefreshStyle {
    Circle_And_Text
}
