/*
 * Wraps one queue-task record for a truck, built from text fields, inside a Result subclass whose
 * single payload is the nested LineUpCurrent held in data. The class-level constants are the codes
 * that the record's predicates compare against: the numeric-looking ones are matched against
 * status, and TP01 and TP02 are matched against transportType. isCurrentTask, canUpData and
 * canQueue each read the same status field and map every known code to a boolean, with any
 * unlisted code falling through to false. isPickUpTask reads transportType instead and defaults to
 * true. The predicates keep no state of their own, so they give correct answers only after
 * setStatus and setTransportType have been called with the server's values.
 */
package com.ralririo.bclp.ui.lineUp.bean;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;

/**
 * Result subclass that carries exactly one LineUpCurrent in data; the status and transport codes
 * are declared here so the nested class can use them as switch labels without qualification.
 */
public class LineUpCurrentResult extends Result {
    /**
     * Status code for which isCurrentTask, canUpData and canQueue all return false, the same
     * outcome as STATE_COMPLETED.
     */
    public static final String STATE_STOP="00";
    /**
     * 交易超时
     */
    public static final String STATE_OVER_TIME="01";
    /**
     * Like STATE_STOP, this code makes all three status predicates return false.
     */
    public static final String STATE_COMPLETED="50";
    /**
     * The only status for which canQueue returns true; isCurrentTask and canUpData also return
     * true for it.
     */
    public static final String STATE_LOADING_COMPLETE="10";
    /**
     * isCurrentTask and canUpData return true for this code, and canQueue returns false;
     * STATE_WAITING and STATE_OVER_TIME behave the same way.
     */
    public static final String STATE_RECEIVED_NUMBER="20";
    public static final String STATE_WAITING="30";
    /**
     * The only status on which isCurrentTask and canUpData disagree: isCurrentTask returns true
     * for it and canUpData returns false.
     */
    public static final String STATE_ADMISSION="40";
    /**
     * 绿色通道
     */
    public static final String STATE_GREEN_CHANNEL="27";
    /**
     * 取货
     */
    public static final String STATE_PICK_UP="TP01";
    /**
     * 送货
     */
    public static final String STATE_DELIVERY="TP02";

    /**
     * One queue-task record in which every field is a String. Its four predicates turn the status
     * and transportType codes into yes/no answers for callers, and getItemViewType fixes its
     * MultiItem view type.
     */
    public static class LineUpCurrent extends MultiItem {
        private String rowId;
        /**
         * kindCode, kindName, subKindCode, subKindName, matCode and matName start as the empty
         * string rather than null, so reading them before any setter runs gives "" rather than
         * null. A setter passed null can still store null.
         */
        private String kindCode="";
        private String kindName="";
        private String queueNo;
        private String truckKind;
        private String truckKindName;
        /**
         * 品种类别小类编码
         */
        private String subKindCode="";
        /**
         * 品种类别小类名称
         */
        private String subKindName="";
        private String matCode="";
        private String matName="";
        /**
         * enterpriseId, truckNo and the other fields without an initializer stay null until their
         * setter is called.
         */
        private String enterpriseId;
        /**
         * 车牌号
         */
        private String truckNo;
        /**
         * 状态
         */
        private String status="";
        /**
         * Separate from status; none of the predicates in this class read statusFlag, statusType
         * or statusName.
         */
        private String statusFlag;
        /**
         * 状态名称
         */
        private String statusName;
        /**
         * 入厂通知时间
         */
        private String entryNoticeTime="";
        /**
         * Weights, times, counts and page figures are all held as raw text. Nothing here parses or
         * checks them, so any numeric or date format is whatever the setter was given.
         */
        private String netWeight;
        private String queueKind;
        private String queueClass;
        private String queueClassName;
        /**
         * Has no default, so it is null until setTransportType is called. isPickUpTask switches on
         * it, and a switch on a null String throws NullPointerException.
         */
        private String transportType;
        private String transportTypeName;
        private String vendor;
        private String vendorCode;
        private String truckClass;
        private String truckClassName;
        private String dealId;
        private String dateStartSuffix;
        private String dateEndSuffix;
        private String callingTime;
        private String preRemindTime;
        private String entryTime;
        private String finishTime;
        private String queueStartTime;
        private String stockyardCode;
        private String stockyardName;
        private String stowCode;
        private String stowName;
        /**
         * 开始日期
         */
        private String startDate;
        /**
         * 结束日期
         */
        private String endDate;
        private String warehouseCode;
        private String warehouseName;
        private String entryDuration;
        private String entryLastTime;
        private String remindCount;
        private String preEntryRemindTime;
        private String entryRemindCount;
        private String reviseTime;
        private String recReviseTime;
        private String revisor;
        private String page;
        private String parameter;
        private String returned;
        /**
         * Like entryNoticeTime, this starts as "" and not null.
         */
        private String recCreateTime="";
        private String gateCode;
        private String gateName;
        /**
         * tareWeight and grassWeight are stored next to netWeight with no arithmetic linking them;
         * this class never derives one from the others.
         */
        private String tareWeight;
        private String grassWeight;
        private String forecastTime;
        private String sendTime;
        /**
         * Queue positions and counts such as queueCount, kindQueueCount and kindQueueNo are plain
         * strings, so comparing them as strings orders "10" before "9".
         */
        private String queueCount;
        private String subKindQueueCount;
        private String kindQueueCount;
        private String kindQueueNo;
        /**
         * total and totalPages arrive as text alongside page and start; no paging logic in this
         * class reads them.
         */
        private String total;
        private String totalPages;
        /**
         * 车长
         */
        private String length;
        private String statusType;
        private String taskId;
        private String queryParameterList;
        private String start;
        private String driverName;
        private String driverPhone;
        /**
         * 装货地点
         */
        private String loadPlace;
        /**
         * bk1 to bk6 are carried through unchanged by plain getters and setters; nothing in this
         * class reads them.
         */
        private String bk1;
        private String bk2;
        private String bk3;
        private String bk4;
        private String bk5;
        private String bk6;
        private String matType;

        /**
         * 运输类型为送货时返回false，其余情况返回true
         * @return
         */
        public boolean isPickUpTask(){
            // Matches transportType against STATE_PICK_UP ("TP01") and STATE_DELIVERY ("TP02"),
            // the transport codes declared beside the status constants.
            switch (transportType){
                case STATE_PICK_UP:
                    return true;
                case STATE_DELIVERY:
                    return false;
            }
            // Reached for any non-null code other than the two above, including "". For example,
            // "TP03" returns true here, so only an exact "TP02" counts as delivery.
            return true;
        }

        /**
         * 是否是当前任务
         * @return
         */
        public boolean isCurrentTask(){
            // Reads status, which starts as "". For example, a fresh record has status "" and
            // matches no case, so it reaches the final return and gives false. A status set to
            // null throws NullPointerException here.
            switch (status){
                case STATE_STOP:
                case STATE_COMPLETED:
                    return false;
                // STATE_OVER_TIME ("01") and STATE_GREEN_CHANNEL ("27") count as current, together
                // with the waiting, received-number, admission and loading-complete codes.
                case STATE_OVER_TIME:
                case STATE_WAITING:
                case STATE_ADMISSION:
                case STATE_RECEIVED_NUMBER:
                case STATE_LOADING_COMPLETE:
                case STATE_GREEN_CHANNEL:
                    return true;
            }
            // Any status not listed, for example "" or "99", is treated as not current.
            return false;
        }
        /**
         * 能否更新车数据
         * @return
         */
        public boolean canUpData(){
            // Same table as isCurrentTask except that STATE_ADMISSION ("40") moves to the false
            // group. With status "40", isCurrentTask returns true and this method returns false.
            switch (status){
                case STATE_STOP:
                case STATE_COMPLETED:
                case STATE_ADMISSION:
                    return false;
                case STATE_OVER_TIME:
                case STATE_WAITING:
                case STATE_RECEIVED_NUMBER:
                case STATE_LOADING_COMPLETE:
                case STATE_GREEN_CHANNEL:
                    return true;
            }
            // An unlisted status gives false, so updates are allowed only for the five codes
            // listed above.
            return false;
        }
        /**
         * 是否可以排队
         * @return
         */
        public boolean canQueue(){
            // Only STATE_LOADING_COMPLETE ("10") returns true. Because the final return also gives
            // false, the explicit false cases above yield the same result as leaving them out. For
            // example, status "20" returns false, and status "10" returns true.
            switch (status){
                case STATE_OVER_TIME:
                case STATE_STOP:
                case STATE_COMPLETED:
                case STATE_RECEIVED_NUMBER:
                case STATE_WAITING:
                case STATE_ADMISSION:
                case STATE_GREEN_CHANNEL:
                    return false;
                case STATE_LOADING_COMPLETE:
                    return true;
            }
            // Any other code, including the initial "", means the record cannot queue.
            return false;
        }

        /**
         * Every LineUpCurrent reports view type 10 whatever its field values, so all instances
         * share one view type.
         */
        @Override
        public int getItemViewType() {
            return 10;
        }

        public String getRowId() {
            return rowId;
        }

        public String getKindCode() {
            return kindCode;
        }

        public String getKindName() {
            return kindName;
        }

        public String getQueueNo() {
            return queueNo;
        }

        public String getTruckKind() {
            return truckKind;
        }

        public String getTruckKindName() {
            return truckKindName;
        }

        public String getSubKindCode() {
            return subKindCode;
        }

        public String getSubKindName() {
            return subKindName;
        }

        public String getMatCode() {
            return matCode;
        }

        public String getMatName() {
            return matName;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getTruckNo() {
            return truckNo;
        }

        /**
         * The value read by isCurrentTask, canUpData and canQueue; its initial value is "" until
         * setStatus runs.
         */
        public String getStatus() {
            return status;
        }

        public String getStatusFlag() {
            return statusFlag;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getEntryNoticeTime() {
            return entryNoticeTime;
        }

        public String getNetWeight() {
            return netWeight;
        }

        public String getQueueKind() {
            return queueKind;
        }

        public String getQueueClass() {
            return queueClass;
        }

        public String getQueueClassName() {
            return queueClassName;
        }

        /**
         * The value read by isPickUpTask; it is null until setTransportType runs.
         */
        public String getTransportType() {
            return transportType;
        }

        public String getTransportTypeName() {
            return transportTypeName;
        }

        public String getVendor() {
            return vendor;
        }

        public String getVendorCode() {
            return vendorCode;
        }

        public String getTruckClass() {
            return truckClass;
        }

        public String getTruckClassName() {
            return truckClassName;
        }

        public String getDealId() {
            return dealId;
        }

        public String getDateStartSuffix() {
            return dateStartSuffix;
        }

        public String getDateEndSuffix() {
            return dateEndSuffix;
        }

        public String getCallingTime() {
            return callingTime;
        }

        public String getPreRemindTime() {
            return preRemindTime;
        }

        public String getEntryTime() {
            return entryTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getQueueStartTime() {
            return queueStartTime;
        }

        public String getStockyardCode() {
            return stockyardCode;
        }

        public String getStockyardName() {
            return stockyardName;
        }

        public String getStowCode() {
            return stowCode;
        }

        public String getStowName() {
            return stowName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getWarehouseCode() {
            return warehouseCode;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public String getEntryDuration() {
            return entryDuration;
        }

        public String getEntryLastTime() {
            return entryLastTime;
        }

        public String getRemindCount() {
            return remindCount;
        }

        public String getPreEntryRemindTime() {
            return preEntryRemindTime;
        }

        public String getEntryRemindCount() {
            return entryRemindCount;
        }

        public String getReviseTime() {
            return reviseTime;
        }

        public String getRecReviseTime() {
            return recReviseTime;
        }

        public String getRevisor() {
            return revisor;
        }

        public String getPage() {
            return page;
        }

        public String getParameter() {
            return parameter;
        }

        public String getReturned() {
            return returned;
        }

        public String getRecCreateTime() {
            return recCreateTime;
        }

        public String getGateCode() {
            return gateCode;
        }

        public String getGateName() {
            return gateName;
        }

        public String getTareWeight() {
            return tareWeight;
        }

        public String getGrassWeight() {
            return grassWeight;
        }

        public String getForecastTime() {
            return forecastTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getQueueCount() {
            return queueCount;
        }

        public String getSubKindQueueCount() {
            return subKindQueueCount;
        }

        public String getKindQueueCount() {
            return kindQueueCount;
        }

        public String getKindQueueNo() {
            return kindQueueNo;
        }

        public String getTotal() {
            return total;
        }

        public String getTotalPages() {
            return totalPages;
        }

        public String getLength() {
            return length;
        }

        public String getStatusType() {
            return statusType;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getQueryParameterList() {
            return queryParameterList;
        }

        public String getStart() {
            return start;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public String getLoadPlace() {
            return loadPlace;
        }

        public String getBk1() {
            return bk1;
        }

        public String getBk2() {
            return bk2;
        }

        public String getBk3() {
            return bk3;
        }

        public String getBk4() {
            return bk4;
        }

        public String getBk5() {
            return bk5;
        }

        public String getBk6() {
            return bk6;
        }

        public String getMatType() {
            return matType;
        }

        public void setRowId(String rowId) {
            this.rowId = rowId;
        }

        public void setKindCode(String kindCode) {
            this.kindCode = kindCode;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public void setQueueNo(String queueNo) {
            this.queueNo = queueNo;
        }

        public void setTruckKind(String truckKind) {
            this.truckKind = truckKind;
        }

        public void setTruckKindName(String truckKindName) {
            this.truckKindName = truckKindName;
        }

        public void setSubKindCode(String subKindCode) {
            this.subKindCode = subKindCode;
        }

        public void setSubKindName(String subKindName) {
            this.subKindName = subKindName;
        }

        public void setMatCode(String matCode) {
            this.matCode = matCode;
        }

        public void setMatName(String matName) {
            this.matName = matName;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        /**
         * Changing status changes the answers of all three status predicates at once. Passing null
         * makes each of them throw NullPointerException on its next call.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusFlag(String statusFlag) {
            this.statusFlag = statusFlag;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setEntryNoticeTime(String entryNoticeTime) {
            this.entryNoticeTime = entryNoticeTime;
        }

        public void setNetWeight(String netWeight) {
            this.netWeight = netWeight;
        }

        public void setQueueKind(String queueKind) {
            this.queueKind = queueKind;
        }

        public void setQueueClass(String queueClass) {
            this.queueClass = queueClass;
        }

        public void setQueueClassName(String queueClassName) {
            this.queueClassName = queueClassName;
        }

        /**
         * Must be given a non-null value before isPickUpTask is called, because a switch on a null
         * String throws NullPointerException.
         */
        public void setTransportType(String transportType) {
            this.transportType = transportType;
        }

        public void setTransportTypeName(String transportTypeName) {
            this.transportTypeName = transportTypeName;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public void setVendorCode(String vendorCode) {
            this.vendorCode = vendorCode;
        }

        public void setTruckClass(String truckClass) {
            this.truckClass = truckClass;
        }

        public void setTruckClassName(String truckClassName) {
            this.truckClassName = truckClassName;
        }

        public void setDealId(String dealId) {
            this.dealId = dealId;
        }

        public void setDateStartSuffix(String dateStartSuffix) {
            this.dateStartSuffix = dateStartSuffix;
        }

        public void setDateEndSuffix(String dateEndSuffix) {
            this.dateEndSuffix = dateEndSuffix;
        }

        public void setCallingTime(String callingTime) {
            this.callingTime = callingTime;
        }

        public void setPreRemindTime(String preRemindTime) {
            this.preRemindTime = preRemindTime;
        }

        public void setEntryTime(String entryTime) {
            this.entryTime = entryTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setQueueStartTime(String queueStartTime) {
            this.queueStartTime = queueStartTime;
        }

        public void setStockyardCode(String stockyardCode) {
            this.stockyardCode = stockyardCode;
        }

        public void setStockyardName(String stockyardName) {
            this.stockyardName = stockyardName;
        }

        public void setStowCode(String stowCode) {
            this.stowCode = stowCode;
        }

        public void setStowName(String stowName) {
            this.stowName = stowName;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setWarehouseCode(String warehouseCode) {
            this.warehouseCode = warehouseCode;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public void setEntryDuration(String entryDuration) {
            this.entryDuration = entryDuration;
        }

        public void setEntryLastTime(String entryLastTime) {
            this.entryLastTime = entryLastTime;
        }

        public void setRemindCount(String remindCount) {
            this.remindCount = remindCount;
        }

        public void setPreEntryRemindTime(String preEntryRemindTime) {
            this.preEntryRemindTime = preEntryRemindTime;
        }

        public void setEntryRemindCount(String entryRemindCount) {
            this.entryRemindCount = entryRemindCount;
        }

        public void setReviseTime(String reviseTime) {
            this.reviseTime = reviseTime;
        }

        public void setRecReviseTime(String recReviseTime) {
            this.recReviseTime = recReviseTime;
        }

        public void setRevisor(String revisor) {
            this.revisor = revisor;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }

        public void setReturned(String returned) {
            this.returned = returned;
        }

        public void setRecCreateTime(String recCreateTime) {
            this.recCreateTime = recCreateTime;
        }

        public void setGateCode(String gateCode) {
            this.gateCode = gateCode;
        }

        public void setGateName(String gateName) {
            this.gateName = gateName;
        }

        public void setTareWeight(String tareWeight) {
            this.tareWeight = tareWeight;
        }

        public void setGrassWeight(String grassWeight) {
            this.grassWeight = grassWeight;
        }

        public void setForecastTime(String forecastTime) {
            this.forecastTime = forecastTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setQueueCount(String queueCount) {
            this.queueCount = queueCount;
        }

        public void setSubKindQueueCount(String subKindQueueCount) {
            this.subKindQueueCount = subKindQueueCount;
        }

        public void setKindQueueCount(String kindQueueCount) {
            this.kindQueueCount = kindQueueCount;
        }

        public void setKindQueueNo(String kindQueueNo) {
            this.kindQueueNo = kindQueueNo;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public void setStatusType(String statusType) {
            this.statusType = statusType;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setQueryParameterList(String queryParameterList) {
            this.queryParameterList = queryParameterList;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public void setLoadPlace(String loadPlace) {
            this.loadPlace = loadPlace;
        }

        public void setBk1(String bk1) {
            this.bk1 = bk1;
        }

        public void setBk2(String bk2) {
            this.bk2 = bk2;
        }

        public void setBk3(String bk3) {
            this.bk3 = bk3;
        }

        public void setBk4(String bk4) {
            this.bk4 = bk4;
        }

        public void setBk5(String bk5) {
            this.bk5 = bk5;
        }

        public void setBk6(String bk6) {
            this.bk6 = bk6;
        }

        public void setMatType(String matType) {
            this.matType = matType;
        }
    }

    /**
     * The single record carried by this result; it stays null until setData is called.
     */
    private LineUpCurrent data;

    /**
     * Returns the stored reference as is, so changes made through it show in this result.
     */
    public LineUpCurrent getData() {
        return data;
    }

    /**
     * Stores the reference without copying it and accepts null.
     */
    public void setData(LineUpCurrent data) {
        this.data = data;
    }
}
