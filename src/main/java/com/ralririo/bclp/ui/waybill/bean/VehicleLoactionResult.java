/*
 * Holds a vehicle location reply: the common Result fields plus a single VehicleLoaction with
 * coordinates, place name, vehicle number and record details, all as strings.
 */
package com.ralririo.bclp.ui.waybill.bean;

import com.ralririo.bclp.responseresult.Result;

import java.io.Serializable;

public class VehicleLoactionResult extends Result implements Serializable{
    /**
     * Holds a single location, not a list. It is null until set, so a reply without data must be
     * checked before use.
     */
    private VehicleLoaction data;

    public VehicleLoaction getData() {
        return data;
    }

    public void setData(VehicleLoaction data) {
        this.data = data;
    }

    /**
     * Also Serializable because the outer object's data field holds it; a non-serializable value
     * there would make serializing the outer object fail.
     */
    public static class VehicleLoaction implements Serializable{
        private String companyCode;
        private String createDate;
        private String id;
        /**
         * latitude and longitude have no default and stay null until set, unlike CarTrackInfo,
         * whose coordinates start as "0"; check them for null before parsing.
         */
        private String latitude;  //纬度
        /**
         * locationName and vehicleNo start as empty strings, so they can be shown as text even if
         * their setters are never called.
         */
        private String locationName = ""; //地理位置
        private String longitude;  //经度
        private String sendDate;
        private String source;
        private String userCode;
        private String vehicleNo = "";

        public String getCompanyCode() {
            return companyCode;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLocationName() {
            return locationName;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getSendDate() {
            return sendDate;
        }

        public String getSource() {
            return source;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }
    }
}
