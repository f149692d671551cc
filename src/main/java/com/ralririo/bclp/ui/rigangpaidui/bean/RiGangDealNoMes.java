/*
 * Models a response whose payload describes one deal number: its kind, material, park, source,
 * target gate and several flags. The outer class adds a single RiGangDealNoMesInfo and a result id
 * to Result. The nested class is a plain bean with getters and setters and no logic, so values
 * come back exactly as set. Unlike RiGangCurrent, none of its String fields has a default, so each
 * reads null until it is set.
 */
package com.ralririo.bclp.ui.rigangpaidui.bean;

import com.ralririo.bclp.responseresult.Result;

/**
 * Wrapper whose data stays null until setData is called, so callers of getData must allow for
 * null.
 */
public class RiGangDealNoMes extends Result {

    private RiGangDealNoMesInfo data;
    private String resultId;


    public RiGangDealNoMesInfo getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(RiGangDealNoMesInfo data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }


    /**
     * Unlike RiGangCurrent, this bean does not extend MultiItem, and its id is a String rather
     * than an int.
     */
    public static class RiGangDealNoMesInfo {

        /**
         * The date suffix fields are kept as raw strings, with no parsing or format check in this
         * class.
         */
        private String dateEndSuffix;
        private String dateStartSuffix;
        private String dealKindCode;
        private String dealKindName;
        private String dealNo;
        private String id;
        /**
         * isLoad, isWarehouse and measureFlowFlag are held as strings, not booleans. Nothing in
         * this class turns them into true or false, so their accepted values are not enforced
         * here.
         */
        private String isLoad;
        private String isWarehouse;
        private String kindCode;
        private String kindName;
        private String matCode;
        private String matName;
        private String measureFlowFlag;
        private String parkCode;
        private String parkName;
        /**
         * returned is the only primitive field, so it reads 0 when never set while every other
         * field reads null.
         */
        private int returned;
        private String sourceCode;
        private String sourceName;
        /**
         * toCode, toGate and toGateName are independent fields. Setting one does not update the
         * others, so they can disagree if set separately.
         */
        private String toCode;
        private String toGate;
        private String toGateName;
        private String transKind;


        public String getDateEndSuffix() {
            return dateEndSuffix;
        }

        public String getDateStartSuffix() {
            return dateStartSuffix;
        }

        public String getDealKindCode() {
            return dealKindCode;
        }

        public String getDealKindName() {
            return dealKindName;
        }

        public String getDealNo() {
            return dealNo;
        }

        public String getId() {
            return id;
        }

        public String getIsLoad() {
            return isLoad;
        }

        public String getIsWarehouse() {
            return isWarehouse;
        }

        public String getKindCode() {
            return kindCode;
        }

        public String getKindName() {
            return kindName;
        }

        public String getMatCode() {
            return matCode;
        }

        public String getMatName() {
            return matName;
        }

        public String getMeasureFlowFlag() {
            return measureFlowFlag;
        }

        public String getParkCode() {
            return parkCode;
        }

        public String getParkName() {
            return parkName;
        }

        public int getReturned() {
            return returned;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getToCode() {
            return toCode;
        }

        public String getToGate() {
            return toGate;
        }

        public String getToGateName() {
            return toGateName;
        }

        public String getTransKind() {
            return transKind;
        }

        public void setDateEndSuffix(String dateEndSuffix) {
            this.dateEndSuffix = dateEndSuffix;
        }

        public void setDateStartSuffix(String dateStartSuffix) {
            this.dateStartSuffix = dateStartSuffix;
        }

        public void setDealKindCode(String dealKindCode) {
            this.dealKindCode = dealKindCode;
        }

        public void setDealKindName(String dealKindName) {
            this.dealKindName = dealKindName;
        }

        public void setDealNo(String dealNo) {
            this.dealNo = dealNo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsLoad(String isLoad) {
            this.isLoad = isLoad;
        }

        public void setIsWarehouse(String isWarehouse) {
            this.isWarehouse = isWarehouse;
        }

        public void setKindCode(String kindCode) {
            this.kindCode = kindCode;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public void setMatCode(String matCode) {
            this.matCode = matCode;
        }

        public void setMatName(String matName) {
            this.matName = matName;
        }

        public void setMeasureFlowFlag(String measureFlowFlag) {
            this.measureFlowFlag = measureFlowFlag;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setToCode(String toCode) {
            this.toCode = toCode;
        }

        public void setToGate(String toGate) {
            this.toGate = toGate;
        }

        public void setToGateName(String toGateName) {
            this.toGateName = toGateName;
        }

        public void setTransKind(String transKind) {
            this.transKind = transKind;
        }
    }


}
