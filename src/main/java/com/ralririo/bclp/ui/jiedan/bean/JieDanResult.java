/*
 * Models the response to a dispatch-plan list request: a Result carrying one JieDan page, which
 * holds JieDanInfo records plus counts, each record holding its PlanItem lines. Besides plain
 * accessors, JieDanInfo derives three values on demand: a display label for its status code, a
 * remaining-time countdown from its creation date and the server clock, and a flag that the order
 * source can force to true. Listeners in the adapter package read these records for dialogs, QR
 * payloads and the reject request, which also writes updateId into the PlanItem objects.
 */
package com.ralririo.bclp.ui.jiedan.bean;

import android.text.TextUtils;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.DateUtil;
import com.ralririo.bclp.utils.ServerClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the page payload and a resultId to the fields inherited from Result.
 */
public class JieDanResult extends Result {

    /**
     * Status codes as stored in planStatus. getPlanStatusName switches on these exact strings, so
     * a code gets a label only when it matches character for character, case included.
     */
    public static final String DIAO_DU_STATUS_10 = "DDZT10";//待接单
    public static final String DIAO_DU_STATUS_20 = "DDZT20";//已接单
    public static final String DIAO_DU_STATUS_30 = "DDZT30";//已完成
    public static final String DIAO_DU_STATUS_40 = "DDZT40";//已拒绝
    public static final String DIAO_DU_STATUS_50 = "DDZT50";//已签到
    public static final String DIAO_DU_STATUS_60 = "DDZT60";//已超时
    public static final String DIAO_DU_STATUS_70 = "DDZT70";//任务关闭
    public static final String DIAO_DU_STATUS_80 = "DDZT80";//已取消

    /**
     * Has no initializer, so getData returns null until setData runs; callers must check before
     * reaching into the page.
     */
    private JieDan data;
    private String resultId;

    public JieDan getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    public void setData(JieDan data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * One page of records: data holds the entries, while total and totalPages hold the counts that
     * come with them. Both ints default to 0.
     */
    public static class JieDan {
        /**
         * Has no initializer, so getData returns null rather than an empty list until setData
         * runs.
         */
        private List<JieDanInfo> data;
        private int total;
        private int totalPages;

        /**
         * Returns the list reference itself, so callers share later changes made through it.
         */
        public List<JieDanInfo> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setData(List<JieDanInfo> data) {
            this.data = data;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * One dispatch record shown as a list item. Most String fields start as "" rather than
         * null. This matters for getPlanStatusName: switching on a null planStatus would throw
         * NullPointerException, while "" falls through to the empty default label.
         */
        public static class JieDanInfo extends MultiItem {

            private String companyId = "";
            private String planNo = "";
            private String orderNo = "";
            private String driverId = "";
            private String vehicleNo = "";
            private String mobile = "";
            private String planWeight = "";
            private String planQuantity = "";
            private String scheduledTime = "";
            private String scheduledStartTime = "";
            private String scheduledEndTime = "";
            private String startPointName = "";
            private String createDate = "";
            private String endPointName = "";
            private String dateTime = "";
            private String tomorrowDateTime = "";
            private String shortName = "";
            private String planStatus = "";
            private String prodnames = "";
            private String remark = "";
            private String status = "";
            /**
             * Kept as an int here, while PlanItem keeps its own returned field as a String; this
             * code does not link the two.
             */
            private int returned;
            private String planDeadline = "";
            /**
             * Starts as an empty list, so the item loop in RejectConfirmClickListener runs zero
             * times for a record without items instead of failing. A later setPlanItems(null)
             * removes that.
             */
            private ArrayList<PlanItem> planItems = new ArrayList<>();
            /**
             * Unlike the fields above, orderSource and pickNo start as null. isChengDu checks
             * orderSource with TextUtils.isEmpty, which treats null and "" alike, before
             * comparing.
             */
            private String orderSource;
            private String pickNo;

            public String getCarrierCompanyName() {
                return carrierCompanyName;
            }

            /**
             * This field and the String fields after it up to truckWeight have no initializer and
             * stay null until set.
             */
            private String carrierCompanyName;
            private String orderSourceName;
            private String dateStartSuffix;
            private String dateEndSuffix;
            /**
             * Read by SelectPlanClickListener to open the check-in dialog. Both default to 0.0,
             * which is itself a valid coordinate rather than a marker for a missing value.
             */
            private double startLatitude;
            private double startLongitude;
            /**
             * Caches the last value computed by getCountDownTime; it stays 0 until that method
             * runs with a non-empty createDate.
             */
            private long countDownTime = 0;
            private String truckWeight;
            /**
             * Stored flag that isChengDu returns only when orderSource does not settle the answer.
             */
            private boolean isChengDu = false;

            /**
             * SelectPlanClickListener copies this value into the adapter's driverName field.
             */
            public String getTruckWeight() {
                return truckWeight;
            }

            public void setTruckWeight(String truckWeight) {
                this.truckWeight = truckWeight;
            }

            public double getStartLatitude() {
                return startLatitude;
            }

            public double getStartLongitude() {
                return startLongitude;
            }

            public void setStartLatitude(double startLatitude) {
                this.startLatitude = startLatitude;
            }

            public void setStartLongitude(double startLongitude) {
                this.startLongitude = startLongitude;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public String getOrderSourceName() {
                return orderSourceName;
            }

            public void setOrderSourceName(String orderSourceName) {
                this.orderSourceName = orderSourceName;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getReturned() {
                return returned;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            /**
             * One line of a dispatch record. Every String field except calculate starts as null.
             * RejectConfirmClickListener sends these objects as the tPlanItems entry after setting
             * updateId on each one.
             */
            public static class PlanItem extends MultiItem {
                private String companyId;
                private String createDate;
                private String createId;
                private String dateEndSuffix;
                private String dateStartSuffix;
                private String endPoint;
                private String orderItemNo;
                private String orderNo;
                private String orderPackNo;
                private String parentCompanyId;
                private String planNo;
                private String planStatus;
                private String planWeight;
                private String proDspections;
                private String prodName;
                private String requestUserId;
                private String returned;
                private String rowid;
                private String startPoint;
                private String updateDate;
                /**
                 * Overwritten with the session user's id on each item just before a reject request
                 * is sent.
                 */
                private String updateId;
                /**
                 * Defaults to "20" for every new item until setCalculate replaces it.
                 */
                private String calculate = "20";

                public void setCalculate(String calculate) {
                    this.calculate = calculate;
                }

                public String getCalculate() {
                    return calculate;
                }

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

                public String getEndPoint() {
                    return endPoint;
                }

                public String getOrderItemNo() {
                    return orderItemNo;
                }

                public String getOrderNo() {
                    return orderNo;
                }

                public String getOrderPackNo() {
                    return orderPackNo;
                }

                public String getParentCompanyId() {
                    return parentCompanyId;
                }

                public String getPlanNo() {
                    return planNo;
                }

                public String getPlanStatus() {
                    return planStatus;
                }

                public String getPlanWeight() {
                    return planWeight;
                }

                public String getProDspections() {
                    return proDspections;
                }

                public String getProdName() {
                    return prodName;
                }

                public String getRequestUserId() {
                    return requestUserId;
                }

                public String getReturned() {
                    return returned;
                }

                public String getRowid() {
                    return rowid;
                }

                public String getStartPoint() {
                    return startPoint;
                }

                public String getUpdateDate() {
                    return updateDate;
                }

                public String getUpdateId() {
                    return updateId;
                }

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

                public void setEndPoint(String endPoint) {
                    this.endPoint = endPoint;
                }

                public void setOrderItemNo(String orderItemNo) {
                    this.orderItemNo = orderItemNo;
                }

                public void setOrderNo(String orderNo) {
                    this.orderNo = orderNo;
                }

                public void setOrderPackNo(String orderPackNo) {
                    this.orderPackNo = orderPackNo;
                }

                public void setParentCompanyId(String parentCompanyId) {
                    this.parentCompanyId = parentCompanyId;
                }

                public void setPlanNo(String planNo) {
                    this.planNo = planNo;
                }

                public void setPlanStatus(String planStatus) {
                    this.planStatus = planStatus;
                }

                public void setPlanWeight(String planWeight) {
                    this.planWeight = planWeight;
                }

                public void setProDspections(String proDspections) {
                    this.proDspections = proDspections;
                }

                public void setProdName(String prodName) {
                    this.prodName = prodName;
                }

                public void setRequestUserId(String requestUserId) {
                    this.requestUserId = requestUserId;
                }

                public void setReturned(String returned) {
                    this.returned = returned;
                }

                public void setRowid(String rowid) {
                    this.rowid = rowid;
                }

                public void setStartPoint(String startPoint) {
                    this.startPoint = startPoint;
                }

                public void setUpdateDate(String updateDate) {
                    this.updateDate = updateDate;
                }

                public void setUpdateId(String updateId) {
                    this.updateId = updateId;
                }

                /**
                 * Returns the constant 0, the same value JieDanInfo.getItemViewType returns.
                 */
                @Override
                public int getItemViewType() {
                    return 0;
                }
            }

            public String getScheduledStartTime() {
                return scheduledStartTime;
            }

            public String getScheduledEndTime() {
                return scheduledEndTime;
            }

            public void setScheduledStartTime(String scheduledStartTime) {
                this.scheduledStartTime = scheduledStartTime;
            }

            public void setScheduledEndTime(String scheduledEndTime) {
                this.scheduledEndTime = scheduledEndTime;
            }

            /**
             * Returns the field itself, not a copy, so changes made through it, such as the
             * updateId writes before a reject, stay on this record.
             */
            public ArrayList<PlanItem> getPlanItems() {
                return planItems;
            }

            /**
             * Replaces the list reference. Passing null makes getPlanItems return null, and
             * callers that call size() on it then throw.
             */
            public void setPlanItems(ArrayList<PlanItem> planItems) {
                this.planItems = planItems;
            }

            public String getPlanQuantity() {
                return planQuantity;
            }

            public void setPlanQuantity(String planQuantity) {
                this.planQuantity = planQuantity;
            }

            public String getOrderSource() {
                return orderSource;
            }

            public void setOrderSource(String orderSource) {
                this.orderSource = orderSource;
            }

            public String getPickNo() {
                return pickNo;
            }

            public void setPickNo(String pickNo) {
                this.pickNo = pickNo;
            }

            public String getPlanDeadline() {
                return planDeadline;
            }

            public void setPlanDeadline(String planDeadline) {
                this.planDeadline = planDeadline;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getScheduledTime() {
                return scheduledTime;
            }

            public void setScheduledTime(String scheduledTime) {
                this.scheduledTime = scheduledTime;
            }

            public String getTomorrowDateTime() {
                return tomorrowDateTime;
            }

            public void setTomorrowDateTime(String tomorrowDateTime) {
                this.tomorrowDateTime = tomorrowDateTime;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public String getDateTime() {
                return dateTime;
            }

            public void setDateTime(String dateTime) {
                this.dateTime = dateTime;
            }

            public String getEndPointName() {
                return endPointName;
            }

            public void setEndPointName(String endPointName) {
                this.endPointName = endPointName;
            }

            public String getStartPointName() {
                return startPointName;
            }

            public void setStartPointName(String startPointName) {
                this.startPointName = startPointName;
            }

            public String getPlanStatus() {
                return planStatus;
            }

            public void setPlanStatus(String planStatus) {
                this.planStatus = planStatus;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getVehicleNo() {
                return vehicleNo;
            }

            public void setVehicleNo(String vehicleNo) {
                this.vehicleNo = vehicleNo;
            }

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            /**
             * Sent as totalWeight in the reject request; kept as a String, so no numeric check
             * happens here.
             */
            public String getPlanWeight() {
                return planWeight;
            }

            public void setPlanWeight(String planWeight) {
                this.planWeight = planWeight;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            /**
             * planNo and companyId together form the QR payload companyId#planNo and identify the
             * plan in the reject request.
             */
            public String getPlanNo() {
                return planNo;
            }

            public void setPlanNo(String planNo) {
                this.planNo = planNo;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            /**
             * Returns true whenever orderSource is non-empty and equals "WTLY70", whatever the
             * stored flag says; otherwise it returns the flag. For example, orderSource "WTLY70"
             * with the flag false gives true. A null orderSource gives true with the flag true and
             * false with it false.
             */
            public boolean isChengDu() {
                // TextUtils.isEmpty covers the null default of orderSource, so equals is only
                // called on a non-null value.
                if (!TextUtils.isEmpty(getOrderSource()) && getOrderSource().equals("WTLY70")) {
                    return true;
                }
                return isChengDu;
            }

            /**
             * Only affects the result when orderSource does not match; setting false cannot
             * override a matching orderSource.
             */
            public void setChengDu(boolean chengDu) {
                isChengDu = chengDu;
            }

            public String getProdnames() {
                return prodnames;
            }

            public void setProdnames(String prodnames) {
                this.prodnames = prodnames;
            }

            /**
             * Maps planStatus to its display label for the eight known codes and to "" for any
             * other code. A null planStatus makes the switch throw NullPointerException; the
             * field's "" default avoids this unless null is set explicitly.
             */
            public String getPlanStatusName() {
                String status = "";
                switch (this.planStatus) {
                    case DIAO_DU_STATUS_10://待接单
                        status = "待接单";
                        break;
                    case DIAO_DU_STATUS_20://已接单
                        status = "已接单";
                        break;
                    case DIAO_DU_STATUS_30://已完成
                        status = "已完成";
                        break;
                    case DIAO_DU_STATUS_40://拒绝接单
                        status = "已拒绝";
                        break;
                    case DIAO_DU_STATUS_50://已签到
                        status = "已签到";
                        break;
                    case DIAO_DU_STATUS_60://已超时
                        status = "已超时";
                        break;
                    case DIAO_DU_STATUS_70://任务关闭
                        status = "任务关闭";
                        break;
                    case DIAO_DU_STATUS_80://已取消
                        status = "已取消";
                        break;
                    // Unknown codes, including "" from an unset field, yield an empty label rather
                    // than an error.
                    default:
                        status = "";
                        break;
                }

                return status;
            }

            // Remaining time: 30 minutes after createDate, measured against the server clock
            public long getCountDownTime() {
                // With an empty createDate nothing is recomputed, and the cached value is
                // returned: 0 for a record that never had a date.
                if (!TextUtils.isEmpty(createDate)) {
                    // 1800000 ms is 30 minutes. Example: created at 10:00:00 with the server clock
                    // at 10:12:30 gives 1800000 minus 750000 = 1050000 ms, or 17.5 minutes. Once
                    // the clock passes 10:30:00 the result turns negative, since nothing clamps it
                    // at zero.
                    long ps = DateUtil.parseTime(createDate, "yyyy-MM-dd HH:mm:ss") + 1800000L - ServerClock.getInstance().currentTimeMillis();
                    // Storing the result means a later call with an empty createDate returns this
                    // last computed value rather than 0.
                    countDownTime = ps;
                }
                return countDownTime;
            }

            public void setCarrierCompanyName(String carrierCompanyName) {
                this.carrierCompanyName = carrierCompanyName;
            }

            /**
             * Constant 0, the same as PlanItem.getItemViewType.
             */
            @Override
            public int getItemViewType() {
                return 0;
            }
        }

    }
}
