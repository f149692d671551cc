/*
 * Serializable base for list items that each report their own RecyclerView view type.
 */
package com.ralririo.bclp.base;

import java.io.Serializable;

/**
 * 实现item类型抽象
 */
public abstract class MultiItem implements Serializable {

    public abstract int getItemViewType();

}
