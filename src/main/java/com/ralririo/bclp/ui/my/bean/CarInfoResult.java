/*
 * Describes the car list reply. CarInfoResult extends Result and wraps the payload in three
 * layers: DataBeanExtra with its own code, DataBean with a page of rows and its totals, and the
 * rows as DataBean.CarInfo items. Each row carries vehicle, bank and driver details and adds a few
 * derived reads: a kind label computed from the kind code, a new-truck flag, and a fixed list view
 * type through MultiItem. DefaultVehicleClickListener reads a row's default flag, driver id and
 * vehicle number to build its update request.
 */
package com.ralririo.bclp.ui.my.bean;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;

import java.util.List;

public class CarInfoResult extends Result {

    /**
     * The rows sit three levels down: getData().getData().getData() returns the list. Any level is
     * null if it was never set, so each step needs a null check.
     */
    private DataBeanExtra data;
    private String resultId;

    public DataBeanExtra getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(DataBeanExtra data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * The middle layer holds a numeric code of its own, separate from the fields inherited from
     * Result, and the page below it.
     */
    public static class DataBeanExtra {

        /**
         * An int, so it reads 0 if never set.
         */
        private int code;
        private DataBean data;

        public int getCode() {
            return code;
        }

        public DataBean getData() {
            return data;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(DataBean data) {
            this.data = data;
        }
    }


    /**
     * Holds one page of rows with the overall row count and page count. Both counts are stored as
     * given; nothing here derives totalPages from total or checks that they agree.
     */
    public static class DataBean {
        /**
         * CarInfo here resolves to the nested DataBean.CarInfo, which shadows the top-level bean
         * of the same name. The rows therefore get the extra vehicle fields and the MultiItem
         * base.
         */
        private List<CarInfo> data;
        private int total;
        private int totalPages;

        public List<CarInfo> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setData(List<CarInfo> data) {
            this.data = data;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * One vehicle row. It extends MultiItem so it can sit in a list adapter that switches on
         * view type.
         */
        public static class CarInfo extends MultiItem{
            private String axleNum;
            private String bankAccount;
            private String bankCode;
            private String bankId;

            /**
             * Sizes, weights and capacity stay as text as received; this class parses no numbers
             * or units.
             */
            private String capacity;
            private String createDate;
            private String createId;
            private String dateEndSuffix;
            private String dateStartSuffix;
            private String driverId;
            private String drivingPhotos;
            private String emissionStand;
            private String isMeAdd;
            private String isSingle;
            private String kind;
            private String lastUseDate;
            /**
             * An int, so it reads 0 when never set.
             */
            private int returned;
            private String rowid;
            private String settleName;
            private String totalWeight;
            private String updateDate;
            private String updateId;
            private String vehicleHeight;
            /**
             * Starts as an empty string so getVehicleKindNameByCode can switch on it before a kind
             * is set. A null value would make that switch throw NullPointerException.
             */
            private String vehicleKind="";
            private String vehicleKindName="";
            private String vehicleLength;
            private String vehicleNo;
            private String vehicleWidth;

            private String truckWeight = ""; //自重
            /**
             * Starts as "" so isNewTruck returns false for a row that never sets it.
             */
            private String newTrunk = "";

            /**
             * Starts as "0", so a row without the flag counts as not default.
             * DefaultVehicleClickListener skips its request only when this field is "1".
             */
            private String defaultVehicleNo = "0"; // 1:默认车辆

            public String getAxleNum() {
                return axleNum;
            }

            public String getBankAccount() {
                return bankAccount;
            }

            public String getBankCode() {
                return bankCode;
            }

            public String getBankId() {
                return bankId;
            }

            public String getCapacity() {
                return capacity;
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

            public String getDefaultVehicleNo() {
                return defaultVehicleNo;
            }

            public String getDriverId() {
                return driverId;
            }

            public String getDrivingPhotos() {
                return drivingPhotos;
            }

            public String getEmissionStand() {
                return emissionStand;
            }

            public String getIsMeAdd() {
                return isMeAdd;
            }

            public String getIsSingle() {
                return isSingle;
            }

            public String getKind() {
                return kind;
            }

            public String getLastUseDate() {
                return lastUseDate;
            }

            public String getNewTrunk() {
                return newTrunk;
            }

            public int getReturned() {
                return returned;
            }

            public String getRowid() {
                return rowid;
            }

            public String getSettleName() {
                return settleName;
            }

            public String getTotalWeight() {
                return totalWeight;
            }

            public String getTruckWeight() {
                return truckWeight;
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

            public String getVehicleKind() {
                return vehicleKind;
            }

            /**
             * Returns the label stored with the row. It can differ from getVehicleKindNameByCode,
             * which computes a label from the code.
             */
            public String getVehicleKindName() {
                return vehicleKindName;
            }

            /**
             * Maps the eight known kind codes to fixed labels, so the result does not depend on
             * vehicleKindName being filled in. For example, "CX03" returns 罐车, while "", an
             * unknown code or a lowercase "cx03" falls to default and returns 未知, because a String
             * switch matches exactly.
             */
            public String getVehicleKindNameByCode() {
                switch (vehicleKind) {
                    case "CX01":
                        return "翻斗";
                    case "CX02":
                        return "半挂";
                    case "CX03":
                        return "罐车";
                    case "CX04":
                        return "其他";
                    case "CX05":
                        return "拖拉机";
                    case "CX06":
                        return "板车";
                    case "CX07":
                        return "集装箱";
                    case "CX08":
                        return "机动车";
                    default:
                        return "未知";
                }
            }

            public String getVehicleLength() {
                return vehicleLength;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }

            public String getVehicleWidth() {
                return vehicleWidth;
            }

            /**
             * Returns true only when newTrunk is exactly "1". The values "0", "", "true" and null
             * all give false, and the literal-first equals keeps null from throwing.
             */
            public boolean isNewTruck() {
                if ("1".equals(newTrunk)) {
                    return true;
                }
                return false;
            }

            public void setAxleNum(String axleNum) {
                this.axleNum = axleNum;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public void setBankId(String bankId) {
                this.bankId = bankId;
            }

            public void setCapacity(String capacity) {
                this.capacity = capacity;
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

            /**
             * Set this to "1" to mark the row as default. Any other value, null included, makes
             * DefaultVehicleClickListener send the update request on tap.
             */
            public void setDefaultVehicleNo(String defaultVehicleNo) {
                this.defaultVehicleNo = defaultVehicleNo;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public void setDrivingPhotos(String drivingPhotos) {
                this.drivingPhotos = drivingPhotos;
            }

            public void setEmissionStand(String emissionStand) {
                this.emissionStand = emissionStand;
            }

            public void setIsMeAdd(String isMeAdd) {
                this.isMeAdd = isMeAdd;
            }

            public void setIsSingle(String isSingle) {
                this.isSingle = isSingle;
            }

            public void setKind(String kind) {
                this.kind = kind;
            }

            public void setLastUseDate(String lastUseDate) {
                this.lastUseDate = lastUseDate;
            }

            /**
             * Accepts null; isNewTruck then returns false.
             */
            public void setNewTrunk(String newTrunk) {
                this.newTrunk = newTrunk;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setRowid(String rowid) {
                this.rowid = rowid;
            }

            public void setSettleName(String settleName) {
                this.settleName = settleName;
            }

            public void setTotalWeight(String totalWeight) {
                this.totalWeight = totalWeight;
            }

            public void setTruckWeight(String truckWeight) {
                this.truckWeight = truckWeight;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public void setUpdateId(String updateId) {
                this.updateId = updateId;
            }

            public void setVehicleHeight(String vehicleHeight) {
                this.vehicleHeight = vehicleHeight;
            }

            /**
             * Passing null here makes a later getVehicleKindNameByCode call throw, since only the
             * field's initializer guards against null.
             */
            public void setVehicleKind(String vehicleKind) {
                this.vehicleKind = vehicleKind;
            }

            /**
             * Changes only the stored label; the label computed from the code still follows
             * vehicleKind alone.
             */
            public void setVehicleKindName(String vehicleKindName) {
                this.vehicleKindName = vehicleKindName;
            }

            public void setVehicleLength(String vehicleLength) {
                this.vehicleLength = vehicleLength;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }

            public void setVehicleWidth(String vehicleWidth) {
                this.vehicleWidth = vehicleWidth;
            }

            /**
             * Returns 0 for every row, so all rows use the same view type in a multi-type list.
             */
            @Override
            public int getItemViewType() {
                return 0;
            }
        }

    }
}
