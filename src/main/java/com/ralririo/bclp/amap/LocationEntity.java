/*
 * Plain holder of five address strings, each with a getter and a setter that store and return the
 * value unchanged.
 */
package com.ralririo.bclp.amap;

/**
 * An address found for a location: province, city, district, street address and building.
 */
public class LocationEntity {
    /**
     * All five fields start null and nothing here checks them, so a reader must handle a part that
     * was never set.
     */
    private String province;
    private String city;
    private String district;
    private String address;
    private String building;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }
}
