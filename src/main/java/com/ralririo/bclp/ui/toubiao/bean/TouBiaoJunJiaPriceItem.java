/*
 * Price row bean whose capacity the price input watcher fills in; view type 2 sets it apart from
 * the rows of types 0 and 1.
 */
package com.ralririo.bclp.ui.toubiao.bean;

import com.ralririo.bclp.base.MultiItem;

public class TouBiaoJunJiaPriceItem extends MultiItem {
    public String capacity;
    public String touBiaoPrice;
    public String priceValue;
    public String markedPriceTaxNo;
    public String priceKey;
    public String priceUnit;
    @Override
    public int getItemViewType() {
        return 2;
    }
}
