/*
 * Holds a vehicle track reply: the common Result fields plus a resultId and a list of CarTrackInfo
 * points. Each point carries a location name, send date, direction, coordinates and speed, all as
 * strings.
 */
package com.ralririo.bclp.ui.waybill.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.ArrayList;

public class CarTrackResult extends Result {

    private String resultId;
    /**
     * Stays null until set, so callers must check it before iterating; a null list and an empty
     * list are different cases.
     */
    private ArrayList<CarTrackInfo> data;


    public ArrayList<CarTrackInfo> getData() {
        return data;
    }

    public void setData(ArrayList<CarTrackInfo> data) {
        this.data = data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public static class CarTrackInfo {

        private String locationName;
        private String sendDate;
        /**
         * Direction, latitude, longitude and speed start as "0", so a point whose setters are
         * never called reports "0" rather than null; locationName and sendDate have no default and
         * stay null.
         */
        private String direction = "0";
        private String latitude = "0";
        private String longitude = "0";
        private String speed = "0";

        public String getDirection() {
            return direction;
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

        public String getSpeed() {
            return speed;
        }
        public void setDirection(String direction) {
            this.direction = direction;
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

        public void setSpeed(String speed) {
            this.speed = speed;
        }
    }
}
