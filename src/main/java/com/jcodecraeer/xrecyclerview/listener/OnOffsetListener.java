/*
 * Callback that reports an offset both as a float percentage and as an int.
 */
package com.jcodecraeer.xrecyclerview.listener;

public interface OnOffsetListener {
    void onOffsetChanged(float offsetPercent, int offset);
}
