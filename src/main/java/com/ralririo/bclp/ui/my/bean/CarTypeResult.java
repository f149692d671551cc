/*
 * Models a paged response of car type entries. The outer Result subclass carries a result id and a
 * CarType page. The page carries the total count, the page count and a list of CarTypeInfo rows.
 * Each row can be filled field by field through setters or built directly from a value, a name and
 * an enable flag. It extends MultiItem and reports view type 0 for every row.
 */
package com.ralririo.bclp.ui.my.bean;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;

import java.util.ArrayList;

/**
 * data is null until setData runs, so a caller reading getData().getData() must expect a null at
 * either level.
 */
public class CarTypeResult extends Result {
    private CarType data;
    private String resultId;

    /**
     * One page of results. total and totalPages are stored exactly as given, and nothing here
     * checks them against the size of data.
     */
    public static class CarType {
        /**
         * Typed as ArrayList rather than List, so setData accepts only an ArrayList. The field is
         * null until it is set.
         */
        private ArrayList<CarTypeInfo> data;
        private int total;
        private int totalPages;

        public static class CarTypeInfo extends MultiItem {

            private String createDate;
            private String createId;
            private String dateEndSuffix;
            private String dateStartSuffix;
            private String grade;
            private String remark;
            private int returned;
            private String rowid;
            /**
             * The selection flag is kept on the row object itself, so toggling it changes the row
             * everywhere that object is referenced.
             */
            private boolean selected;
            private String status;
            private String updateId;
            private String value2;
            private String valueSetCode;
            private String valueSetName;

            /**
             * value, name and enable are the only fields that the three-argument constructor
             * fills.
             */
            private String value;
            private String name;
            private boolean enable;

            /**
             * Leaves every field at its Java default: null for the strings, 0 for returned and
             * false for selected and enable.
             */
            public CarTypeInfo() {
            }

            public String getCreateDate() {
                return this.createDate;
            }

            public String getCreateId() {
                return this.createId;
            }

            public String getDateEndSuffix() {
                return this.dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return this.dateStartSuffix;
            }

            public String getGrade() {
                return this.grade;
            }

            public String getName() {
                return this.name;
            }

            public String getRemark() {
                return this.remark;
            }

            public int getReturned() {
                return this.returned;
            }

            public String getRowid() {
                return this.rowid;
            }

            public String getStatus() {
                return this.status;
            }

            public String getUpdateId() {
                return this.updateId;
            }

            public String getValue() {
                return this.value;
            }

            public String getValue2() {
                return this.value2;
            }

            public String getValueSetCode() {
                return this.valueSetCode;
            }

            public String getValueSetName() {
                return this.valueSetName;
            }

            public boolean isEnable() {
                return this.enable;
            }

            public boolean isSelected() {
                return this.selected;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setRowid(String rowid) {
                this.rowid = rowid;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUpdateId(String updateId) {
                this.updateId = updateId;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setValue2(String value2) {
                this.value2 = value2;
            }

            public void setValueSetCode(String valueSetCode) {
                this.valueSetCode = valueSetCode;
            }

            public void setValueSetName(String valueSetName) {
                this.valueSetName = valueSetName;
            }

            /**
             * Fills only value, name and enable. A row built this way has null dates, ids and
             * codes, returned of 0 and selected false. For example, CarTypeInfo(v, n, true) gives
             * isEnable() true and getRowid() null.
             */
            public CarTypeInfo(String value, String name, boolean enable) {
                this.value = value;
                this.name = name;
                this.enable = enable;
            }

            /**
             * Returns 0 for every row, so all car type entries share a single view type.
             */
            @Override
            public int getItemViewType() {
                return 0;
            }
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it are seen by this
         * page and by any other holder of the list.
         */
        public ArrayList<CarTypeInfo> getData() {
            return this.data;
        }

        public int getTotal() {
            return this.total;
        }

        public int getTotalPages() {
            return this.totalPages;
        }

        /**
         * Stores the reference as passed. A null argument clears the list.
         */
        public void setData(ArrayList<CarTypeInfo> data) {
            this.data = data;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }


    }

    public CarType getData() {
        return this.data;
    }

    public String getResultId() {
        return this.resultId;
    }

    public void setData(CarType data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }
}
