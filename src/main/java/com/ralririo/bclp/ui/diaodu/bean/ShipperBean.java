/*
 * Plain data holder for one shipper entry, each field reached through a getter and setter that
 * store and return it unchanged. All fields are Strings except returned, so any numeric or date
 * meaning must be parsed by the caller.
 */
package com.ralririo.bclp.ui.diaodu.bean;

public class ShipperBean {

    private String companyId;
    private String createDate;
    private String createId;
    private String dateEndSuffix;
    private String dateStartSuffix;
    /**
     * Held as text; no ordering or allowed values are enforced here.
     */
    private String grade;
    private String name;
    private String remark;
    /**
     * The only primitive field, so it reads 0 rather than null when never set.
     */
    private int returned;
    private String rowid;
    /**
     * Stored as free text; callers comparing it must match the exact string, since no constants or
     * validation are defined here.
     */
    private String status;
    private String updateDate;
    private String updateId;
    /**
     * value, valueId, valueSetCode and valueSetName are independent fields; setting one does not
     * update the others.
     */
    private String value;
    private String valueId;
    private String valueSetCode;
    private String valueSetName;



    public String getCompanyId() {
        return companyId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateId() {
        return createId;
    }

    public String getDateEndSuffix() {
        return dateEndSuffix;
    }

    public String getDateStartSuffix() {
        return dateStartSuffix;
    }

    public String getGrade() {
        return grade;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns 0 if setReturned was never called.
     */
    public int getReturned() {
        return returned;
    }

    public String getRowid() {
        return rowid;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getValue() {
        return value;
    }

    public String getValueId() {
        return valueId;
    }

    public String getValueSetCode() {
        return valueSetCode;
    }

    public String getValueSetName() {
        return valueSetName;
    }

    /**
     * Each setter assigns the argument as given, so passing null clears the field and no trimming
     * is made.
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Any int is accepted; no range is enforced.
     */
    public void setReturned(int returned) {
        this.returned = returned;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }

    public void setValueSetCode(String valueSetCode) {
        this.valueSetCode = valueSetCode;
    }

    public void setValueSetName(String valueSetName) {
        this.valueSetName = valueSetName;
    }
}
