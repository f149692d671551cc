/*
 * List row for a route price entry with start and end addresses; view type 0 sets it apart from
 * the rows of types 1 and 2.
 */
package com.ralririo.bclp.ui.toubiao.bean;

import com.ralririo.bclp.base.MultiItem;

public class TouBiaoLiuXiangPriceItem extends MultiItem {
    public String addressStart;
    public String addressEnd;
    public String capacity;
    public String priceValue;
    public String touBiaoPrice;

    public String markedPriceTaxNo;

    public String priceKey;
    public String priceUnit;


    @Override
    public int getItemViewType() {
        return 0;
    }

}
