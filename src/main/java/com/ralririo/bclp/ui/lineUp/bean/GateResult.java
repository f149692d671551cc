/*
 * Holds a gate list response: a result id and an ArrayList of GateInfo entries, each pairing a
 * gate name and code with a message field. The outer class extends Result and adds only these two
 * fields.
 */
package com.ralririo.bclp.ui.lineUp.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.ArrayList;

public class GateResult extends Result {

    private String resultId;
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private ArrayList<GateInfo> data;

    public ArrayList<GateInfo> getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(ArrayList<GateInfo> data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public static class GateInfo {
        /**
         * 闸口名称
         */
        private String door;
        /**
         * 闸口Code
         */
        private String gateCode;
        /**
         * 消息
         */
        private String message;

        /**
         * Fills only door and gateCode; message stays null until setMessage is called.
         */
        public GateInfo(String door, String gateCode) {
            this.door = door;
            this.gateCode = gateCode;
        }

        /**
         * Leaves all three fields null; callers fill them through the setters.
         */
        public GateInfo() {
        }

        public String getDoor() {
            return door;
        }

        public String getGateCode() {
            return gateCode;
        }

        public String getMessage() {
            return message;
        }

        public void setDoor(String door) {
            this.door = door;
        }

        public void setGateCode(String gateCode) {
            this.gateCode = gateCode;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
