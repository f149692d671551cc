/*
 * Serializable holder for one product-type entry, so it can be put into an Intent or Bundle; every
 * value is a plain field reached through a getter and a setter.
 */
package com.ralririo.bclp.ui.waybill.bean;

import java.io.Serializable;

public class ProductTypesBean implements Serializable {

    /**
     * actNo, actWeight and productType start as empty strings, so reading them before any set
     * never returns null; actWeight is held as text, not as a number.
     */
    private String actNo = "";
    private String actWeight = "";
    private String productType = "";
    /**
     * The two date suffixes have no default and are null until set.
     */
    private String dateEndSuffix;
    private String dateStartSuffix;
    /**
     * divisionWeight, returned and waybillItemNum are primitives that read 0 until set, so a real
     * 0 cannot be told apart from an unset value.
     */
    private double divisionWeight;
    private int returned;
    private int waybillItemNum;

    public String getActNo() {
        return actNo;
    }

    public String getActWeight() {
        return actWeight;
    }

    public String getDateEndSuffix() {
        return dateEndSuffix;
    }

    public String getDateStartSuffix() {
        return dateStartSuffix;
    }

    public double getDivisionWeight() {
        return divisionWeight;
    }

    public String getProductType() {
        return productType;
    }

    public int getReturned() {
        return returned;
    }

    public int getWaybillItemNum() {
        return waybillItemNum;
    }
    public void setActNo(String actNo) {
        this.actNo = actNo;
    }

    public void setActWeight(String actWeight) {
        this.actWeight = actWeight;
    }

    public void setDateEndSuffix(String dateEndSuffix) {
        this.dateEndSuffix = dateEndSuffix;
    }

    public void setDateStartSuffix(String dateStartSuffix) {
        this.dateStartSuffix = dateStartSuffix;
    }

    public void setDivisionWeight(double divisionWeight) {
        this.divisionWeight = divisionWeight;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setReturned(int returned) {
        this.returned = returned;
    }

    public void setWaybillItemNum(int waybillItemNum) {
        this.waybillItemNum = waybillItemNum;
    }
}
