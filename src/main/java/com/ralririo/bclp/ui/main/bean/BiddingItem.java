/*
 * Holds one bidding detail row as six strings and reports view type 1, so a list adapter that
 * mixes MultiItem rows can tell this kind of row apart.
 */
package com.ralririo.bclp.ui.main.bean;

import com.ralririo.bclp.base.MultiItem;

/**
 * Describe: ⟪竞价详情item⟫
 */
public class BiddingItem extends MultiItem{

    /**
     * Every field, including start, end and weight, is kept as a raw String and stays null until
     * its setter runs. Nothing here parses, orders or range-checks these values.
     */
    private String biddingStatus;
    private String end;
    private String meaterial;
    private String spec;
    private String start;
    private String weight;

    public String getBiddingStatus() {
        return biddingStatus;
    }

    public String getEnd() {
        return end;
    }

    public String getMeaterial() {
        return meaterial;
    }

    public String getSpec() {
        return spec;
    }

    public String getStart() {
        return start;
    }

    public String getWeight() {
        return weight;
    }

    public void setBiddingStatus(String biddingStatus) {
        this.biddingStatus = biddingStatus;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setMeaterial(String meaterial) {
        this.meaterial = meaterial;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Returns the constant 1, the same value ModuleItem reports, so an adapter that branches only
     * on this number treats both kinds alike.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }
}
