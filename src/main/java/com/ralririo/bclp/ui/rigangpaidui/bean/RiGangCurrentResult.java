/*
 * Holds one response that carries a single queue entry, and turns that entry's status code into
 * the yes/no checks, display label, text color and background shape that callers read. The outer
 * class only adds a RiGangCurrent payload and a result id to Result. RiGangCurrent is mostly plain
 * fields behind getters and setters. Its status field, compared by value against the STATE_
 * constants, drives every derived method. getCountDownTime combines the bk3 deadline with
 * ServerClock, and it is the only method that writes state while reading.
 */
package com.ralririo.bclp.ui.rigangpaidui.bean;

import android.text.TextUtils;

import com.ralririo.app.R;
import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.DateUtil;
import com.ralririo.bclp.utils.ServerClock;

/**
 * Response wrapper whose payload is one RiGangCurrent. Everything other than data and resultId
 * comes from Result.
 */
public class RiGangCurrentResult extends Result {

    /**
     * Status codes that are compared with RiGangCurrent.status. Several methods below first
     * dispatch on the numeric hashCode of status and only then call equals. If the text of any of
     * these constants changes, the numeric case labels that guard it must change with it, or that
     * branch can no longer be reached.
     */
    public static final String STATE_OVER_TIME = "disp_queueDetailStatus_01";
    public static final String STATE_STOP = "disp_queueDetailStatus_00";
    public static final String STATE_RECEIVED_NUMBER = "disp_queueDetailStatus_20";
    public static final String STATE_ENSURE_IN = "disp_queueDetailStatus_23";
    public static final String STATE_WAITING = "disp_queueDetailStatus_35";//待入厂
    public static final String STATE_ADMISSION = "disp_queueDetailStatus_40";//已入厂
    public static final String STATE_LOADING_COMPLETE = "disp_queueDetailStatus_10"; //装载完成
    public static final String STATE_PAUSE = "disp_queueDetailStatus_15";//暂停
    public static final String STATE_GREEN_CHANNEL = "disp_queueDetailStatus_27";//绿色通道
    public static final String STATE_COMPLETED = "disp_queueDetailStatus_50";
    public static final String STATE_DELIVERY = "TP02"; //送货

    public static final String STATE_PICK_UP = "TP01"; //取货


    /**
     * Payload of the response. It stays null until setData is called, so getData can return null.
     */
    private RiGangCurrent data;

    private String resultId;

    public RiGangCurrent getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(RiGangCurrent data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * Bean for one queue entry, listed through MultiItem with a fixed view type. Every String
     * field except parkCode and parkName starts as an empty string rather than null.
     */
    public static class RiGangCurrent extends MultiItem {

        private int batchCount;
        //倒计时截止时间
        private String bk3 = "";
        private String containerNo = "";
        private int counts;
        private String dateEndSuffix = "";
        private String dateStartSuffix = "";
        private String dealId = "";
        private String diverName = "";
        private String driverPhone = "";
        private String entryNoticeTime = "";
        private int entryRemindCount;
        private String fleet = "";
        private String forecastTime = "";
        private String gateCode = "";
        private String gateName = "";
        private double grassWeight;
        private int id;
        private int kindQueueCount;
        private String kindQueueNo = "";
        private String loadPlace = "";
        private String matCode = "";
        private String matName = "";
        private double netWeight;
        /**
         * parkCode and parkName have no initializer, so unlike the other strings they read null
         * until they are set.
         */
        private String parkCode;
        private String parkName;
        private String qeueClass = "";
        private String qeueNo = "";
        private int queueCount;
        private String recCreateTime = "";
        private int returned;
        private String sendTime = "";
        /**
         * Every derived status method calls status.hashCode() or switches on status, so this must
         * not be null; after setStatus(null) those methods throw NullPointerException. The default
         * "" matches no constant.
         */
        private String status = "";
        private String statusType = "";
        private String subKindCode = "";
        private String subKindName = "";
        private int subKindQueueCount;
        private double tareWeight;
        private String taskId = "";
        private String truckKind = "";
        private String truckKindName = "";
        private String truckNo = "";
        private String vendor = "";
        private String vendorCode = "";
        private String warehouseCode = "";
        /**
         * Starts with a non-empty default label, so a display shows that text until a warehouse
         * name is set.
         */
        private String warehouseName = "未指定";
        private String kindCode = "";
        private String kindName = "";

        /**
         * Holds the last value computed by getCountDownTime. It stays 0 until the getter runs with
         * a non-empty bk3.
         */
        private long countDownTime = 0;

        /**
         * Returns true only when status equals STATE_LOADING_COMPLETE. Any other value, including
         * the empty default, returns false.
         */
        public boolean canQueue() {
            String status = this.status;
            // c acts as a marker: 65535 means no constant matched, and each confirmed case sets it
            // to a small index that the test after the switch checks.
            char c = 65535;
            // A case label only narrows the match by hash. The equals check inside each case
            // confirms the exact string, so another string with the same hash still falls through
            // to the no-match result.
            switch (status.hashCode()) {
                case -1754820249:
                    if (status.equals(STATE_LOADING_COMPLETE)) {
                        c = 0;
                        break;
                    }
                    break;
            }
            if (c == 0) {
                return true;
            }
            return false;
        }

        /**
         * Returns false for the stopped, completed, admitted and paused statuses, and true for
         * every other value, including overtime, unknown codes and "". For example, STATE_PAUSE
         * sets c to 3, which the test below turns into false.
         */
        public boolean canUpData() {
            String status = this.status;
            char c = 65535;
            switch (status.hashCode()) {
                case -1754820280:
                    if (status.equals(STATE_STOP)) {
                        c = 0;
                        break;
                    }
                    break;
                case -1754820125:
                    if (status.equals(STATE_COMPLETED)) {
                        c = 1;
                        break;
                    }
                    break;
                case -1754820156:
                    if (status.equals(STATE_ADMISSION)) {
                        c = 2;
                        break;
                    }
                    break;
                case -1754820244:
                    if (status.equals(STATE_PAUSE)) {
                        c = 3;
                        break;
                    }
                    break;
            }
            // The indices tested here must match the c values assigned in the cases above. If an
            // index is left out, its status would fall back to returning true.
            if (c == 0 || c == 1 || c == 2 || c == 3) {
                return false;
            }
            return true;
        }


        public int getBatchCount() {
            return batchCount;
        }

        public String getBk3() {
            return bk3;
        }

        public String getContainerNo() {
            return containerNo;
        }

        /**
         * Recomputes the remaining milliseconds on each call as the parsed bk3 deadline minus
         * ServerClock's current time. For example, a deadline 90,000 ms ahead gives 90000, and the
         * result goes negative once the deadline has passed. If bk3 is empty, the earlier cached
         * value is returned unchanged.
         */
        public long getCountDownTime() {
            if (!TextUtils.isEmpty(bk3)) {
                long end = DateUtil.parseTime(bk3, "yyyy-MM-dd HH:mm:ss");
                // Writes the result to countDownTime as well as returning it, so a later call made
                // after bk3 is cleared still returns this last value.
                countDownTime = end - ServerClock.getInstance().currentTimeMillis();
            }
            return countDownTime;
        }

        public int getCounts() {
            return counts;
        }

        public String getDateEndSuffix() {
            return dateEndSuffix;
        }

        public String getDateStartSuffix() {
            return dateStartSuffix;
        }

        public String getDealId() {
            return dealId;
        }

        public String getDiverName() {
            return diverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public String getEntryNoticeTime() {
            return entryNoticeTime;
        }

        public int getEntryRemindCount() {
            return entryRemindCount;
        }

        public String getFleet() {
            return fleet;
        }

        public String getForecastTime() {
            return forecastTime;
        }

        public String getGateCode() {
            return gateCode;
        }

        public String getGateName() {
            return gateName;
        }

        public double getGrassWeight() {
            return grassWeight;
        }

        public int getId() {
            return id;
        }

        public String getKindCode() {
            return kindCode;
        }

        public String getKindName() {
            return kindName;
        }

        public int getKindQueueCount() {
            return kindQueueCount;
        }

        public String getKindQueueNo() {
            return kindQueueNo;
        }

        public String getLoadPlace() {
            return loadPlace;
        }

        public String getMatCode() {
            return matCode;
        }

        public String getMatName() {
            return matName;
        }

        public double getNetWeight() {
            return netWeight;
        }

        public String getParkCode() {
            return parkCode;
        }

        public String getParkName() {
            return parkName;
        }

        public String getQeueClass() {
            return qeueClass;
        }

        public String getQeueNo() {
            return qeueNo;
        }

        public int getQueueCount() {
            return queueCount;
        }

        public String getRecCreateTime() {
            return recCreateTime;
        }

        public int getReturned() {
            return returned;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns the red round shape for loading complete, number received and waiting. Every
         * other status, including "", gets the blue round shape. getStatusColor tests the same
         * three statuses, so a change here needs the same change there to keep background and text
         * color in step.
         */
        public int getStatusBg() {
            String status = this.status;
            char c = 65535;
            switch (status.hashCode()) {
                case -1754820249:
                    if (status.equals(STATE_LOADING_COMPLETE)) {
                        c = 0;
                        break;
                    }
                    break;
                case -1754820218:
                    if (status.equals(STATE_RECEIVED_NUMBER)) {
                        c = 1;
                        break;
                    }
                    break;
                case -1754820182:
                    if (status.equals(STATE_WAITING)) {
                        c = 2;
                        break;
                    }
                    break;
            }
            // Indices 0 to 2 are the three red statuses set in the cases above. A no-match leaves
            // c at 65535 and falls to the blue shape.
            if (c == 0 || c == 1 || c == 2) {
                return R.drawable.shape_red_round;
            }
            return R.drawable.shape_blue_round;
        }

        /**
         * Returns a hex color string rather than a resource id: "#FF0000" for the same three
         * statuses that getStatusBg paints red, and "#00bf8e" for everything else.
         */
        public String getStatusColor() {
            String status = this.status;
            char c = 65535;
            switch (status.hashCode()) {
                case -1754820249:
                    if (status.equals(STATE_LOADING_COMPLETE)) {
                        c = 0;
                        break;
                    }
                    break;
                case -1754820218:
                    if (status.equals(STATE_RECEIVED_NUMBER)) {
                        c = 1;
                        break;
                    }
                    break;
                case -1754820182:
                    if (status.equals(STATE_WAITING)) {
                        c = 2;
                        break;
                    }
                    break;
            }
            if (c == 0 || c == 1 || c == 2) {
                return "#FF0000";
            }
            return "#00bf8e";
        }

        /**
         * Maps each of the ten status constants to its display label in Chinese. Any other value,
         * including "", gets an empty string. A switch on a null status throws
         * NullPointerException.
         */
        public String getStatusName() {
            switch (status) {
                case STATE_STOP:
                    return "终止任务";
                case STATE_OVER_TIME:
                    return "超时";
                case STATE_RECEIVED_NUMBER:
                    return "已取号";
                case STATE_ENSURE_IN:
                    return "确认进场";
                case STATE_WAITING:
                    return "待入厂";
                case STATE_ADMISSION:
                    return "已入厂";
                case STATE_LOADING_COMPLETE:
                    return "装载完成";
                case STATE_PAUSE:
                    return "暂停";
                case STATE_GREEN_CHANNEL:
                    return "绿色通道";
                case STATE_COMPLETED:
                    return "已完成";
            }
            return "";
        }

        public String getStatusType() {
            return statusType;
        }

        public String getSubKindCode() {
            return subKindCode;
        }

        public String getSubKindName() {
            return subKindName;
        }

        public int getSubKindQueueCount() {
            return subKindQueueCount;
        }

        public double getTareWeight() {
            return tareWeight;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTruckKind() {
            return truckKind;
        }

        public String getTruckKindName() {
            return truckKindName;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public String getVendor() {
            return vendor;
        }

        public String getVendorCode() {
            return vendorCode;
        }

        public String getWarehouseCode() {
            return warehouseCode;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        /**
         * Every instance reports view type 30 whatever its status, so this method cannot give
         * different statuses different layouts.
         */
        @Override
        public int getItemViewType() {
            return 30;
        }

        /**
         * Counts every status except stopped and completed as current, so overtime, paused,
         * unknown codes and "" all return true.
         */
        public boolean isCurrentTask() {
            String status = this.status;
            char c = 65535;
            switch (status.hashCode()) {
                case -1754820280:
                    if (status.equals(STATE_STOP)) {
                        c = 0;
                        break;
                    }
                    break;
                case -1754820125:
                    if (status.equals(STATE_COMPLETED)) {
                        c = 1;
                        break;
                    }
                    break;
            }
            // Index 0 is STATE_STOP and index 1 is STATE_COMPLETED, as assigned in the cases
            // above.
            if (c == 0 || c == 1) {
                return false;
            }
            return true;
        }

        /**
         * Returns true only for STATE_RECEIVED_NUMBER and STATE_ENSURE_IN. Every other status,
         * including the empty default, returns false.
         */
        public boolean isNeedAcquireEstimatedTime() {
            String status = this.status;
            char c = 65535;
            switch (status.hashCode()) {
                case -1754820218:
                    if (status.equals(STATE_RECEIVED_NUMBER)) {
                        c = 0;
                        break;
                    }
                    break;
                case -1754820215:
                    if (status.equals(STATE_ENSURE_IN)) {
                        c = 1;
                        break;
                    }
                    break;
            }
            if (c == 0 || c == 1) {
                return true;
            }
            return false;
        }

        public void setBatchCount(int batchCount) {
            this.batchCount = batchCount;
        }

        public void setBk3(String bk3) {
            this.bk3 = bk3;
        }

        public void setContainerNo(String containerNo) {
            this.containerNo = containerNo;
        }

        public void setCounts(int counts) {
            this.counts = counts;
        }

        public void setDateEndSuffix(String dateEndSuffix) {
            this.dateEndSuffix = dateEndSuffix;
        }

        public void setDateStartSuffix(String dateStartSuffix) {
            this.dateStartSuffix = dateStartSuffix;
        }

        public void setDealId(String dealId) {
            this.dealId = dealId;
        }

        public void setDiverName(String diverName) {
            this.diverName = diverName;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public void setEntryNoticeTime(String entryNoticeTime) {
            this.entryNoticeTime = entryNoticeTime;
        }

        public void setEntryRemindCount(int entryRemindCount) {
            this.entryRemindCount = entryRemindCount;
        }

        public void setFleet(String fleet) {
            this.fleet = fleet;
        }

        public void setForecastTime(String forecastTime) {
            this.forecastTime = forecastTime;
        }

        public void setGateCode(String gateCode) {
            this.gateCode = gateCode;
        }

        public void setGateName(String gateName) {
            this.gateName = gateName;
        }

        public void setGrassWeight(double grassWeight) {
            this.grassWeight = grassWeight;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKindCode(String kindCode) {
            this.kindCode = kindCode;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public void setKindQueueCount(int kindQueueCount) {
            this.kindQueueCount = kindQueueCount;
        }

        public void setKindQueueNo(String kindQueueNo) {
            this.kindQueueNo = kindQueueNo;
        }

        public void setLoadPlace(String loadPlace) {
            this.loadPlace = loadPlace;
        }

        public void setMatCode(String matCode) {
            this.matCode = matCode;
        }

        public void setMatName(String matName) {
            this.matName = matName;
        }

        public void setNetWeight(double netWeight) {
            this.netWeight = netWeight;
        }

        public void setParkCode(String parkCode) {
            this.parkCode = parkCode;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public void setQeueClass(String qeueClass) {
            this.qeueClass = qeueClass;
        }

        public void setQeueNo(String qeueNo) {
            this.qeueNo = qeueNo;
        }

        public void setQueueCount(int queueCount) {
            this.queueCount = queueCount;
        }

        public void setRecCreateTime(String recCreateTime) {
            this.recCreateTime = recCreateTime;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        /**
         * Stores the value without any check. Derived methods later depend on it being non-null
         * and equal to one of the STATE_ strings.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusType(String statusType) {
            this.statusType = statusType;
        }

        public void setSubKindCode(String subKindCode) {
            this.subKindCode = subKindCode;
        }

        public void setSubKindName(String subKindName) {
            this.subKindName = subKindName;
        }

        public void setSubKindQueueCount(int subKindQueueCount) {
            this.subKindQueueCount = subKindQueueCount;
        }

        public void setTareWeight(double tareWeight) {
            this.tareWeight = tareWeight;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTruckKind(String truckKind) {
            this.truckKind = truckKind;
        }

        public void setTruckKindName(String truckKindName) {
            this.truckKindName = truckKindName;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public void setVendorCode(String vendorCode) {
            this.vendorCode = vendorCode;
        }

        public void setWarehouseCode(String warehouseCode) {
            this.warehouseCode = warehouseCode;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

    }
}
