/*
 * Holds one location record as a mutable bean: thirty-six String fields and one int, each read and
 * written through its own plain getter and setter. No method derives, validates or combines
 * values, so whatever a caller sets is exactly what a later reader gets back. Every String field
 * starts as an empty string, so a partly filled instance still returns non-null values from the
 * getters whose fields were never set.
 */
package com.ralririo.bclp.event;

/**
 * Weex跳转地图传给weex东西
 */
public class WeexDaoHangEvent {

    /**
     * The only numeric field. It has no initializer, so it is 0 until setReturned is called, and
     * that default cannot be told apart from an explicit 0.
     */
    private int returned;

    /**
     * These empty-string initializers are the only defaults, because no constructor fills the
     * fields. A setter called with null replaces the default with null.
     */
    private String dateEndSuffix = "";
    private String updateDate = "";
    private String districtCode = "";
    private String townCode = "";
    private String cityCode = "";
    /**
     * Kept as text exactly as set; nothing here parses it to a number or checks that it lies
     * within -90 to 90.
     */
    private String latitude = "";   //纬度
    private String companyName = "";
    private String remark = "";
    private String standKilo = "";
    private String rowid = "";
    private String capacity = "";
    private String updateId = "";
    private String cityName = "";
    private String isRelate = "";
    /**
     * Like capacity, totalWeight, standKilo and the vehicle size fields, this quantity is stored
     * as a String with no unit or number format enforced, so callers must parse it themselves.
     */
    private String axleNum = "";//轮轴数量
    private String locationId = "";
    private String vehicleHeight = "";
    /**
     * Stored as text like latitude, with no check against -180 to 180. The two coordinates are not
     * tied together, so one can be set while the other stays empty.
     */
    private String longitude = "";      //经度
    private String createDate = "";
    private String area = "";
    private String townName = "";
    private String locationName = "";
    private String locationNamePinyin = "";
    private String address = "";    //地址名称
    private String districtName = "";
    private String provinceCode = "";
    /**
     * Stored as an opaque string; this class never splits or interprets its contents.
     */
    private String fenceParam = "";
    /**
     * Paired with dateEndSuffix by name only; nothing checks that both are set or that the start
     * comes before the end.
     */
    private String dateStartSuffix = "";
    private String companyId = "";      //公司ID
    private String auditMark = "";
    private String vehicleLength = "";
    private String vehicleWidth = "";
    private String totalWeight = "";
    private String provinceName = "";
    private String standLocationId = "";
    private String isStand = "";


    /**
     * Getters return the stored reference directly; Strings are immutable, so callers cannot
     * change the event through them.
     */
    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAuditMark() {
        return auditMark;
    }

    public String getAxleNum() {
        return axleNum;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDateEndSuffix() {
        return dateEndSuffix;
    }

    public String getDateStartSuffix() {
        return dateStartSuffix;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getFenceParam() {
        return fenceParam;
    }

    public String getIsRelate() {
        return isRelate;
    }

    public String getIsStand() {
        return isStand;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationNamePinyin() {
        return locationNamePinyin;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the primitive int, so it never yields null, unlike a String getter after null was
     * set.
     */
    public int getReturned() {
        return returned;
    }

    public String getRowid() {
        return rowid;
    }

    public String getStandKilo() {
        return standKilo;
    }

    public String getStandLocationId() {
        return standLocationId;
    }

    public String getTotalWeight() {
        return totalWeight;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getTownName() {
        return townName;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    /**
     * Setters assign with no trimming, null check or validation. Each one touches only its own
     * field, so calling them in any order gives the same result.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAuditMark(String auditMark) {
        this.auditMark = auditMark;
    }

    public void setAxleNum(String axleNum) {
        this.axleNum = axleNum;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDateEndSuffix(String dateEndSuffix) {
        this.dateEndSuffix = dateEndSuffix;
    }

    public void setDateStartSuffix(String dateStartSuffix) {
        this.dateStartSuffix = dateStartSuffix;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setFenceParam(String fenceParam) {
        this.fenceParam = fenceParam;
    }

    public void setIsRelate(String isRelate) {
        this.isRelate = isRelate;
    }

    public void setIsStand(String isStand) {
        this.isStand = isStand;
    }

    /**
     * Latitude and longitude have separate setters, so changing a position needs two calls.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLocationNamePinyin(String locationNamePinyin) {
        this.locationNamePinyin = locationNamePinyin;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Accepts any int, including negatives; no range is enforced.
     */
    public void setReturned(int returned) {
        this.returned = returned;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public void setStandKilo(String standKilo) {
        this.standKilo = standKilo;
    }

    public void setStandLocationId(String standLocationId) {
        this.standLocationId = standLocationId;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    /**
     * Stores the date text as given with no format enforced, unlike the end time that
     * PushAliasHelper parses with a fixed pattern.
     */
    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }
}
