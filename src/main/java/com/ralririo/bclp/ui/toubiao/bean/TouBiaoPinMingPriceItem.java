/*
 * List row for a per-product price entry with count, capacity, reference capacity and weight; it
 * reports view type 1, which sets it apart from types 0 and 2.
 */
package com.ralririo.bclp.ui.toubiao.bean;

import com.ralririo.bclp.base.MultiItem;

public class TouBiaoPinMingPriceItem extends MultiItem {
    public String productName;
    public String count;
    public String capacity;
    public String refCapacity;
    public String weight;
    public String touBiaoPrice;

    public String markedPriceTaxNo;

    public String priceKey;
    public String priceUnit;
    public String priceValue;

    @Override
    public int getItemViewType() {
        return 1;
    }
}
