/*
 * Models a paged dispatch-order response. DispatchResult extends Result and carries one DataBean,
 * which holds the total count, the page count and a list of Order rows; each Order can hold a list
 * of OrderSub rows. Order and OrderSub both extend MultiItem and return different values from
 * getItemViewType, so both kinds can sit in one list. Beyond plain getters and setters, the
 * classes turn coded string fields into display labels, booleans and composite strings. Most coded
 * fields start as "" so these helpers have a value to test before any setter runs.
 */
package com.ralririo.bclp.ui.dispatch.bean;

import android.text.TextUtils;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.responseresult.Result;

import java.util.List;

/**
 * Adds one DataBean payload to whatever Result already carries.
 */
public class DispatchResult extends Result {

    /**
     * These match the codes listed for OrderSub.status: "10" while dispatching and "20" once
     * dispatched. Compare them with equals, because status is a String.
     */
    public static final String STATUS_DISPATCHING = "10";
    public static final String STATUS_DISPATCHED = "20";

    /**
     * Null until setData is called, so callers of getData must be ready for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results. total and totalPages are stored as given, and nothing here checks them
     * against the size of the list.
     */
    public static class DataBean {
        /**
         * Both counts stay 0 until their setters run.
         */
        private int total;
        private int totalPages;
        /**
         * getOrder reads this field and setData writes it, so the getter and the setter have
         * different names but share one list.
         */
        private List<Order> data;

        /**
         * Returns the list object held in the field itself, so changes made through the returned
         * list show up here. It is null until setData runs.
         */
        public List<Order> getOrder() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setData(List<Order> data) {
            this.data = data;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }


        /**
         * A top-level order row. It holds display helpers for its coded fields and its sub-orders
         * in orderItems.
         */
        public static class Order extends MultiItem {
            private String dateStartSuffix;//装货地、开始运输时间、装车时间
            private String dateEndSuffix;//收货地、预计送达时间、晚到取消时间
            private int returned;//是否回单
            private double outWeight;//出库数量(吨)
            private double actNo;//承运商实际接货数量：吨(企业自己不显示实际接货数量)
            private double outNo;//已出库数量：吨
            private double actWeight;//承运商实际出库数量：吨
            /**
             * Public flag that starts false. No method in this class reads or writes it, so
             * callers set and test it directly.
             */
            public boolean isChecked;
            /**
             * The price strings start as "" rather than null, so reading them before any setter
             * runs gives an empty string.
             */
            private String totalPriceTaxNo = "";//总价(不含税)：元
            private String totalPriceTax = "";//总价(含税)：元
            private String consignorName = "";//货方
            private String orderNo = "";
            /**
             * The "" default keeps the String switch in getOrderTypeName from getting null, unless
             * setOrderType later stores null.
             */
            private String orderType = "";//10：定向单、20：竞价单、25：抢单、30：招标单
            private String receiptTime = "";//最晚到货时间：yyyy-MM-dd HH:mm
            private String remark = "";//备注
            private String feeType = "";
            private String hiredType = "";//是否包车：10/包车 20/不包车(订单标准中有字段)
            private String settleType = "";//结算方式：10/含税 20/不含税
            private String unitPriceTax = "";//单价(含税)：元/吨
            private String unitPriceTaxNo = "";//单价(不含税)：元/吨
            private String id;
            private String carrierName;
            private String bankCardType = "";//银行卡类型：10/普通 20/一车一卡
            /**
             * Starts as "", so isBulkCargoType returns false until the field is set to "1".
             * OrderSub starts this field at "1" instead.
             */
            private String bulkCargoType = "";//1散货
            /**
             * Null until setOrderItems runs. getOrderItems hands back this same list object.
             */
            private List<OrderSub> orderItems;


            /**
             * These three fields are read only by getShipInfoValue.
             */
            private String shipName="";
            private String berthLocation="";
            private String scalesLocation="";


            public double getActNo() {
                return actNo;
            }

            public double getActWeight() {
                return actWeight;
            }

            public String getBankCardType() {
                return bankCardType;
            }

            /**
             * Uses "10".equals(bankCardType), so a null code gives "" instead of an exception.
             * Only "10" and "20" get a label; any other code gives "".
             */
            public String getBankCardTypeName() {
                String name = "";
                if ("10".equals(bankCardType)) {
                    name = "普    通";
                } else if ("20".equals(bankCardType)) {
                    name = "一车一卡";
                }
                return name;
            }

            public String getCarrierName() {
                return carrierName;
            }

            public String getConsignorName() {
                return consignorName;
            }

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public String getFeeType() {
                return feeType;
            }

            public String getHiredType() {
                return hiredType;
            }

            /**
             * A switch on a null String throws NullPointerException, so hiredType must not be null
             * here. Codes other than "10" and "20" give "". The "10" label is padded with inner
             * spaces, while OrderSub's version returns the two characters unpadded.
             */
            public String getHiredTypeName() {
                String name = "";
                switch (hiredType) {
                    case "10"://10/包车 20/不包车(订单标准中有字段)
                        name = "包    车";
                        break;
                    case "20":
                        name = "不包车";
                        break;
                }
                return name;
            }

            public String getId() {
                return id;
            }

            public List<OrderSub> getOrderItems() {
                return orderItems;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderType() {
                return orderType;
            }

            /**
             * Maps the four order-type codes to their names. An unlisted code such as "15" leaves
             * the empty default. A null orderType throws NullPointerException from the switch.
             */
            public String getOrderTypeName() {
                String name = "";
                switch (orderType) {
                    case "10":
                        name = "定向单";
                        break;
                    case "20":
                        name = "竞价单";
                        break;
                    case "25":
                        name = "抢单";
                        break;
                    case "30":
                        name = "招标单";
                        break;
                }
                return name;
            }

            public double getOutNo() {
                return outNo;
            }

            public double getOutWeight() {
                return outWeight;
            }

            public String getReceiptTime() {
                return receiptTime;
            }

            public String getRemark() {
                return remark;
            }

            public int getReturned() {
                return returned;
            }

            public String getSettleType() {
                return settleType;
            }


            /**
             * Same pattern as getHiredTypeName: "10" and "20" get labels, other codes give "", and
             * null throws from the switch.
             */
            public String getSettleTypeName() {
                String name = "";
                switch (settleType) {
                    case "10":
                        name = "含    税";
                        break;
                    case "20":
                        name = "不含税";
                        break;
                }
                return name;
            }

            public String getTotalPriceTax() {
                return totalPriceTax;
            }

            public String getTotalPriceTaxNo() {
                return totalPriceTaxNo;
            }

            public String getUnitPriceTax() {
                return unitPriceTax;
            }

            public String getUnitPriceTaxNo() {
                return unitPriceTaxNo;
            }

            /**
             * True only for the exact string "1". Null or any other value gives false without an
             * exception.
             */
            public boolean isBulkCargoType() {
                return "1".equals(bulkCargoType);
            }

            /**
             * Starts from false and sets true only for "10". "20", "" and any unknown code all
             * return false. Unlike isNoHired, a null hiredType throws from the switch.
             */
            public boolean isHired() {
                boolean hired = false;
                switch (hiredType) {
                    case "10":
                        hired = true;
                        break;
                    case "20":
                        hired = false;
                        break;
                }
                return hired;
            }

            /**
             * TextUtils.isEmpty treats null and "" alike, so this is true only when both codes are
             * missing. For example, hiredType "" with settleType "10" gives false.
             */
            public boolean isNoHired() {
                return TextUtils.isEmpty(hiredType) && TextUtils.isEmpty(settleType) ;
            }

            /**
             * Tests the same "25" code that getOrderTypeName labels. The constant comes first in
             * the equals call, so null is allowed.
             */
            public boolean isGrabType() {
                return "25".equals(orderType);
            }

            /**
             * Tests the "20" code that getBankCardTypeName labels. A null bankCardType gives
             * false.
             */
            public boolean isOneCarWithOneCard() {
                return "20".equals(bankCardType);
            }


            public void setActNo(double actNo) {
                this.actNo = actNo;
            }

            public void setActWeight(double actWeight) {
                this.actWeight = actWeight;
            }

            public void setBankCardType(String bankCardType) {
                this.bankCardType = bankCardType;
            }

            public void setCarrierName(String carrierName) {
                this.carrierName = carrierName;
            }

            public void setConsignorName(String consignorName) {
                this.consignorName = consignorName;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public void setFeeType(String feeType) {
                this.feeType = feeType;
            }

            public void setHiredType(String hiredType) {
                this.hiredType = hiredType;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOrderItems(List<OrderSub> orderItems) {
                this.orderItems = orderItems;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setOutNo(double outNo) {
                this.outNo = outNo;
            }

            public void setOutWeight(double outWeight) {
                this.outWeight = outWeight;
            }

            public void setReceiptTime(String receiptTime) {
                this.receiptTime = receiptTime;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setSettleType(String settleType) {
                this.settleType = settleType;
            }

            public void setTotalPriceTax(String totalPriceTax) {
                this.totalPriceTax = totalPriceTax;
            }

            public void setTotalPriceTaxNo(String totalPriceTaxNo) {
                this.totalPriceTaxNo = totalPriceTaxNo;
            }

            public void setUnitPriceTax(String unitPriceTax) {
                this.unitPriceTax = unitPriceTax;
            }

            public void setUnitPriceTaxNo(String unitPriceTaxNo) {
                this.unitPriceTaxNo = unitPriceTaxNo;
            }

            //船名（泊位；磅位）
            public String getShipInfoValue(){
                // Gives "" when shipName is null or empty. Otherwise, shipName "A", berthLocation
                // "3" and scalesLocation "5" give "A（泊位3；磅位5）". Empty berth or scale values leave
                // blank gaps, and null ones print as "null".
                if(!TextUtils.isEmpty(shipName)){
                    return shipName+"（泊位"+berthLocation+"；磅位"+scalesLocation+"）";
                }
                return "";
            }


            /**
             * Order returns 1 and OrderSub returns 2, so a mixed MultiItem list can tell the two
             * row kinds apart by this value.
             */
            @Override
            public int getItemViewType() {
                return 1;
            }

            /**
             * A sub-order line under an Order. Many field names match Order's but hold separate
             * values. It adds addresses, business numbers, prices as numbers, the dispatch rule
             * and the interruption flag.
             */
            public static class OrderSub extends MultiItem{
                private  String dateStartSuffix;//装货地、开始运输时间、装车时间
                private  String dateEndSuffix;//收货地、预计送达时间、晚到取消时间
                private int returned;//是否回单
                private double outWeight;//出库数量(吨)
                private double actNo;//承运商实际接货数量：吨(企业自己不显示实际接货数量)
                private double outNo;//已出库数量：吨
                private double actWeight;//承运商实际出库数量：吨
                /**
                 * These public flags and counters are not touched by any method in this class.
                 * Callers read and write them directly.
                 */
                public boolean isHasDivision;//判断是否有合同编号
                public boolean isHideButtomLine;//是否隐藏底部灰色分界线
                public String orderNo;
                public String orderType = "";

                private String businessSource = "";
                /**
                 * divisionWeight and divisionNo are private with accessors, while
                 * hasDivisionWeight and hasDivisionNo are public fields. They are separate values.
                 */
                private float divisionWeight;
                public int hasDivisionNo;
                public float hasDivisionWeight;
                private int divisionNo;
                /**
                 * Unit prices are doubles here, while Order keeps them as strings. getPrice turns
                 * them into text.
                 */
                private double unitPriceTax;
                private String orderItemId = "";
                private double unitPriceTaxNo;
                private String taxRate = "";
                private String destinationAddress = "";//目的地
                private String destinationName="";//收货地
                private String feeType = "";//费用类型：10/现金 20/实物
                private String hiredType = "";//是否包车：10/是 20/否(装车页面没有)
                private String loadingNo = "";//    string    可空    主装车清单号
                private String logisticsBusiNo = "";//    string    可空    物流业务号
                private String contractNo = "";//    string    可空    合同号
                private String materialNo = "";//    string    可空    物料号
                /**
                 * Has no default, so it is null until setIsSend runs. Only isCanDispactch reads
                 * it.
                 */
                private String isSend;
                private String orderItemNo = "";//子订单号
                private String originAddress = "";//货源地
                private String originName="";//装货地
                private String planNo = "";//    string    可空    计划号
                private String planWeight = "";//    string    可空    内控数量(计划数量)：吨
                private String productType = "";//    string    可空    品名(货类)
                private String requiredDeliveryTime = "";//    string    可空    预计送达时间：yyyy:mm:dd hh:MM:ss
                private String requiredTransTime = "";//    string    可空    开始运输时间：yyyy:mm:dd hh:MM:ss
                private String settleType = "";//    string    可空    结算方式：10/含税 20/不含税
                private String specDesc = "";//    string    可空    规格描述
                private String status = "";//    string    可空    状态：10/发运中，20/已发运
                private String bankCardType = "";//银行卡类型：10/普通 20/一车一卡
                private String consigneeName = "";//收货方

                private String shipName="";
                private String berthLocation="";
                private String scalesLocation="";
                /**
                 * Starts as "1", so isBulkCargoType is true for a new OrderSub until setters
                 * change it. No setter for it is defined here.
                 */
                private String bulkCargoType="1";
                /**
                 * Starts as "", so isLoopBreak stays false until the field holds "20". No setter
                 * for it is defined here.
                 */
                private String loopBreak = "";//是否中断,10:否，20:是
                public double getActNo() {
                    return actNo;
                }

                public double getActWeight() {
                    return actWeight;
                }

                public String getBankCardType() {
                    return bankCardType;
                }

                /**
                 * Checks the numbers in a fixed order: contract number first, then main
                 * loading-list number, then logistics business number, and returns only the first
                 * non-empty one with its label. For example, contractNo "" with loadingNo "L1"
                 * gives "主装车清单号：L1", even when logisticsBusiNo is also set. If all three are empty
                 * or null, it returns "".
                 */
                public String getBusinessCode() {
                    if (!TextUtils.isEmpty(contractNo)) {
                        return "合同号：" + contractNo;
                    }
                    if (!TextUtils.isEmpty(loadingNo)) {
                        return "主装车清单号：" + loadingNo;
                    }
                    if (!TextUtils.isEmpty(logisticsBusiNo)) {
                        return "物流业务号：" + logisticsBusiNo;
                    }
                    return "";
                }

                public String getBusinessSource() {
                    return businessSource;
                }

                public String getConsigneeName() {
                    return consigneeName;
                }

                public String getContractNo() {
                    return contractNo;
                }

                public String getDateEndSuffix() {
                    return dateEndSuffix;
                }

                public String getDateStartSuffix() {
                    return dateStartSuffix;
                }

                public String getDestinationAddress() {
                    return destinationAddress;
                }

                public String getDestinationName() {
                    return destinationName;
                }

                public int getDivisionNo() {
                    return divisionNo;
                }

                public float getDivisionWeight() {
                    return divisionWeight;
                }

                public String getFeeType() {
                    return feeType;
                }

                public String getHiredType() {
                    return hiredType;
                }


                /**
                 * Same mapping as Order.getHiredTypeName but without the inner padding. A null
                 * hiredType throws from the switch.
                 */
                public String getHiredTypeName() {
                    String name = "";
                    switch (hiredType) {
                        case "10":
                            name = "包车";
                            break;
                        case "20":
                            name = "不包车";
                            break;
                    }
                    return name;
                }

                public String getLoadingNo() {
                    return loadingNo;
                }

                public String getLogisticsBusiNo() {
                    return logisticsBusiNo;
                }

                public String getMaterialNo() {
                    return materialNo;
                }

                public String getOrderItemId() {
                    return orderItemId;
                }

                public String getOrderItemNo() {
                    return orderItemNo;
                }

                public String getOriginAddress() {
                    return originAddress;
                }

                public String getOriginName() {
                    return originName;
                }

                public double getOutNo() {
                    return outNo;
                }

                public double getOutWeight() {
                    return outWeight;
                }

                public String getPlanNo() {
                    return planNo;
                }

                public String getPlanWeight() {
                    return planWeight;
                }

                /**
                 * Chooses the price by settlement code. With "10", unitPriceTax 120.5 gives
                 * "120.5元/t(含税)". Double-to-String concatenation prints a whole 120 as "120.0".
                 * Any other code gives "", and a null settleType throws from the switch.
                 */
                public String getPrice() {
                    String strPrice = "";
                    switch (settleType) {
                        case "10":
                            strPrice = getUnitPriceTax() + "元/t(含税)";
                            break;
                        case "20":
                            strPrice = getUnitPriceTaxNo() + "元/t(不含税)";
                            break;
                    }
                    return strPrice;
                }

                public String getProductType() {
                    return productType;
                }

                public String getRequiredDeliveryTime() {
                    return requiredDeliveryTime;
                }

                public String getRequiredTransTime() {
                    return requiredTransTime;
                }

                public int getReturned() {
                    return returned;
                }

                public String getSettleType() {
                    return settleType;
                }


                /**
                 * Unpadded labels for "10" and "20", and "" for other codes. The switch makes a
                 * null settleType throw NullPointerException.
                 */
                public String getSettleTypeName() {
                    String name = "";
                    switch (settleType) {
                        case "10":
                            name = "含税";
                            break;
                        case "20":
                            name = "不含税";
                            break;
                    }
                    return name;
                }

                public String getSpecDesc() {
                    return specDesc;
                }

                public String getStatus() {
                    return status;
                }


                public String getTaxRate() {
                    return taxRate;
                }

                public double getUnitPriceTax() {
                    return unitPriceTax;
                }

                public double getUnitPriceTaxNo() {
                    return unitPriceTaxNo;
                }

                //----------判断
                public boolean isBulkCargoType() {
                    // Exact match on "1". With the "1" default this is true unless the field has
                    // been changed.
                    return "1".equals(bulkCargoType);
                }

                //未发送的只有来源为0200时可调度
                public boolean isCanDispactch(){
                    // Only isSend "0" can give false: then the result is true only when
                    // businessSource is exactly "0200", so "0100" gives false. Every other isSend
                    // value, including "1", "" and null, reaches the final return true.
                    if("0".equals(isSend)){
                        if("0200".equals(businessSource)){
                            return true;
                        }else {
                            return false;
                        }
                    }else if("1".equals(isSend)){

                    }
                    return true;
                }

                public boolean isGrabType() {
                    return "25".equals(orderType);
                }

                /**
                 * Same rule as Order.isHired: true only for "10", false for every other code, and
                 * an exception for null.
                 */
                public boolean isHired() {
                    boolean hired = false;
                    switch (hiredType) {
                        case "10":
                            hired = true;
                            break;
                        case "20":
                            hired = false;
                            break;
                    }
                    return hired;
                }

                //中断单
                public boolean isLoopBreak(){
                    // True only for the exact code "20". Null, "" or "10" give false without an
                    // exception.
                    return "20".equals(loopBreak);
                }

                public boolean isNoHired() {
                    // Null-safe through TextUtils.isEmpty. It is true only when hiredType and
                    // settleType are both null or empty.
                    return TextUtils.isEmpty(hiredType) && TextUtils.isEmpty(settleType) ;
                }


                //--------set--
                public void setActNo(double actNo) {
                    this.actNo = actNo;
                }

                public void setActWeight(double actWeight) {
                    this.actWeight = actWeight;
                }

                public void setBankCardType(String bankCardType) {
                    this.bankCardType = bankCardType;
                }

                public void setBusinessSource(String businessSource) {
                    this.businessSource = businessSource;
                }

                public void setConsigneeName(String consigneeName) {
                    this.consigneeName = consigneeName;
                }

                public void setContractNo(String contractNo) {
                    this.contractNo = contractNo;
                }

                public void setDateEndSuffix(String dateEndSuffix) {
                    this.dateEndSuffix = dateEndSuffix;
                }

                public void setDateStartSuffix(String dateStartSuffix) {
                    this.dateStartSuffix = dateStartSuffix;
                }

                public void setDestinationAddress(String destinationAddress) {
                    this.destinationAddress = destinationAddress;
                }

                public void setDestinationName(String destinationName) {
                    this.destinationName = destinationName;
                }

                public void setDivisionNo(int divisionNo) {
                    this.divisionNo = divisionNo;
                }

                public void setDivisionWeight(float divisionWeight) {
                    this.divisionWeight = divisionWeight;
                }

                public void setFeeType(String feeType) {
                    this.feeType = feeType;
                }

                public void setHiredType(String hiredType) {
                    this.hiredType = hiredType;
                }

                public void setIsSend(String isSend) {
                    this.isSend = isSend;
                }

                public void setLoadingNo(String loadingNo) {
                    this.loadingNo = loadingNo;
                }

                public void setLogisticsBusiNo(String logisticsBusiNo) {
                    this.logisticsBusiNo = logisticsBusiNo;
                }

                public void setMaterialNo(String materialNo) {
                    this.materialNo = materialNo;
                }

                public void setOrderItemId(String orderItemId) {
                    this.orderItemId = orderItemId;
                }

                public void setOrderItemNo(String orderItemNo) {
                    this.orderItemNo = orderItemNo;
                }

                public void setOriginAddress(String originAddress) {
                    this.originAddress = originAddress;
                }

                public void setOriginName(String originName) {
                    this.originName = originName;
                }

                public void setOutNo(double outNo) {
                    this.outNo = outNo;
                }

                public void setOutWeight(double outWeight) {
                    this.outWeight = outWeight;
                }

                public void setPlanNo(String planNo) {
                    this.planNo = planNo;
                }

                public void setPlanWeight(String planWeight) {
                    this.planWeight = planWeight;
                }

                public void setProductType(String productType) {
                    this.productType = productType;
                }

                public void setRequiredDeliveryTime(String requiredDeliveryTime) {
                    this.requiredDeliveryTime = requiredDeliveryTime;
                }

                public void setRequiredTransTime(String requiredTransTime) {
                    this.requiredTransTime = requiredTransTime;
                }

                public void setReturned(int returned) {
                    this.returned = returned;
                }

                public void setSettleType(String settleType) {
                    this.settleType = settleType;
                }

                public void setSpecDesc(String specDesc) {
                    this.specDesc = specDesc;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setTaxRate(String taxRate) {
                    this.taxRate = taxRate;
                }

                public void setUnitPriceTax(double unitPriceTax) {
                    this.unitPriceTax = unitPriceTax;
                }

                public void setUnitPriceTaxNo(double unitPriceTaxNo) {
                    this.unitPriceTaxNo = unitPriceTaxNo;
                }

                //船名（泊位；磅位）
                public String getShipInfoValue(){
                    // Unlike Order's version, this does not check for an empty shipName. With all
                    // three fields at their "" defaults it returns "（泊位；磅位）", and null fields
                    // print as "null".
                    return shipName+"（泊位"+berthLocation+"；磅位"+scalesLocation+"）";
                }

                @Override
                public int getItemViewType() {
                    // Differs from Order's 1, so a list holding both kinds can lay them out
                    // differently.
                    return 2;
                }

                /**
                 * Separate from Order.isChecked. Setting one does not change the other.
                 */
                public boolean isChecked;

            }
        }
    }
}
