/*
 * Wraps one HistoryMainItem as a MultiItem list entry; every wrapper reports view type 0, so all
 * entries share one type.
 */
package com.ralririo.bclp.ui.history.bean;

import com.ralririo.bclp.base.MultiItem;

public class HistoryAdapterItem extends MultiItem {
    private HistoryMainItem mainItem;
    public HistoryAdapterItem(HistoryMainItem mainItem) {
        this.mainItem = mainItem;
    }

    public HistoryMainItem getMainItem() {
        return mainItem;
    }

    public void setMainItem(HistoryMainItem mainItem) {
        this.mainItem = mainItem;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }
}
