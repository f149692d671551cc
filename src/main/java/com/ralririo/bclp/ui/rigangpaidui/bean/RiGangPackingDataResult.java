/*
 * Holds one response payload: a configuration object whose lists and map describe materials,
 * gates, entry rules and truck kinds. Each element is a plain bean of text codes, names and record
 * fields. Every type here only stores values: each getter hands back the field as it is and each
 * setter overwrites it, with no checks, copies or derived values. Any meaning of the codes and
 * text flags lives in the code that fills and reads these objects. Fields no setter has touched
 * stay null, and the int fields stay 0.
 */
package com.ralririo.bclp.ui.rigangpaidui.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.HashMap;
import java.util.List;

/**
 * Adds a payload and a result id to whatever Result already carries. Both stay null until their
 * setters run.
 */
public class RiGangPackingDataResult extends Result {
    /**
     * Holds a single configuration object, not a list. A caller must check it for null before
     * reading any of its lists, since nothing in this class fills it.
     */
    private PackingDataInfo data;
    /**
     * Kept as text, so it is compared as a string and never parsed here.
     */
    private String resultId;

    /**
     * Returns the stored object itself, so changes made through it are seen by every other holder
     * of this result.
     */
    public PackingDataInfo getData() {
        return data;
    }

    public String getResultId() {
        return resultId;
    }

    /**
     * Stores the reference as given, replacing any earlier payload. Passing null is accepted and
     * leaves later getData calls returning null.
     */
    public void setData(PackingDataInfo data) {
        this.data = data;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * Static nested, so it can be created on its own without an outer result. RiGangPaiDuiCommon
     * does exactly this with the no-argument constructor for its shared packingData.
     */
    public static class PackingDataInfo {

        /**
         * Upper-case field name, reached through getFG and setFG. Like every list here it is null
         * when never set, and an empty list and null are kept distinct.
         */
        private List<FGBean> FG;
        /**
         * Kept as text rather than a number, so any arithmetic on the limit needs a parse by the
         * caller. That caller must also handle a null or non-numeric value.
         */
        private String cancelLimit;
        /**
         * Shares its element type with entryRuleParking. The two lists are kept separately, and
         * nothing here merges or cross-checks them.
         */
        private List<EntryRuleBean> entryRule;
        private List<EntryRuleBean> entryRuleParking;
        /**
         * Gate list typed with GateBean, which has the same fields as FGBean except recCreator.
         */
        private List<GateBean> gate;
        /**
         * Flag held as a String rather than a boolean, so callers compare text. Null here means
         * never set, which is not the same as false.
         */
        private String isAppTruckOne;
        /**
         * Same as isAppTruckOne: a text flag with no parsing or default.
         */
        private String isQueueRule;
        /**
         * Declared as HashMap rather than Map, so setMatKind only accepts a HashMap. Each key maps
         * to a list of the same FGBean type held in FG. Neither null keys nor null or empty value
         * lists are rejected here.
         */
        private HashMap<String, List<FGBean>> matKind;
        /**
         * One string with no structure imposed. Any split into parts is left to callers.
         */
        private String rigangGpsCenter;
        private String supportContact;
        /**
         * A list of TruckKindBean, whereas EntryRuleBean keeps truckKind as a plain String. The
         * same name carries two different types.
         */
        private List<TruckKindBean> truckKind;

        public String getCancelLimit() {
            return cancelLimit;
        }

        public List<EntryRuleBean> getEntryRule() {
            return entryRule;
        }

        public List<EntryRuleBean> getEntryRuleParking() {
            return entryRuleParking;
        }

        /**
         * Hands back the live list, so adding to or removing from it changes this object's state
         * as well.
         */
        public List<FGBean> getFG() {
            return FG;
        }

        public List<GateBean> getGate() {
            return gate;
        }

        public String getIsAppTruckOne() {
            return isAppTruckOne;
        }

        public String getIsQueueRule() {
            return isQueueRule;
        }

        /**
         * Returns the live map. HashMap.get on a missing key gives null, so callers must allow for
         * that as well as for the map itself being null.
         */
        public HashMap<String, List<FGBean>> getMatKind() {
            return matKind;
        }

        public String getRigangGpsCenter() {
            return rigangGpsCenter;
        }

        public String getSupportContact() {
            return supportContact;
        }

        public List<TruckKindBean> getTruckKind() {
            return truckKind;
        }

        /**
         * Overwrites the limit with no validation. Null or any text is accepted.
         */
        public void setCancelLimit(String cancelLimit) {
            this.cancelLimit = cancelLimit;
        }

        /**
         * Stores the caller's list without copying, so later changes to that list show up here
         * too.
         */
        public void setEntryRule(List<EntryRuleBean> entryRule) {
            this.entryRule = entryRule;
        }

        public void setEntryRuleParking(List<EntryRuleBean> entryRuleParking) {
            this.entryRuleParking = entryRuleParking;
        }

        /**
         * Replaces the whole FG list. The matKind map is left as it was, so the two can describe
         * different sets of entries.
         */
        public void setFG(List<FGBean> FG) {
            this.FG = FG;
        }

        public void setGate(List<GateBean> gate) {
            this.gate = gate;
        }

        public void setIsAppTruckOne(String isAppTruckOne) {
            this.isAppTruckOne = isAppTruckOne;
        }

        public void setIsQueueRule(String isQueueRule) {
            this.isQueueRule = isQueueRule;
        }

        /**
         * Takes the map by reference. Entries the caller adds or removes afterwards appear here,
         * and a null argument clears the field.
         */
        public void setMatKind(HashMap<String, List<FGBean>> matKind) {
            this.matKind = matKind;
        }

        public void setRigangGpsCenter(String rigangGpsCenter) {
            this.rigangGpsCenter = rigangGpsCenter;
        }

        public void setSupportContact(String supportContact) {
            this.supportContact = supportContact;
        }

        public void setTruckKind(List<TruckKindBean> truckKind) {
            this.truckKind = truckKind;
        }

        /**
         * Code-set entry with an int id, a code and a name, a validity range as two strings,
         * creation and revision records, a sort key, a status and a returned count.
         */
        public static class FGBean {

            /**
             * Primitive int, so an id that was never set reads as 0 rather than null. A missing id
             * cannot be told apart from a real id of 0.
             */
            private int id;
            private String codesetCode;
            /**
             * Both date bounds are plain strings. No format is enforced, and nothing checks that
             * start comes before end.
             */
            private String dateEndSuffix;
            private String dateStartSuffix;
            private String recCreateTime;
            private String recCreator;
            private String recReviseTime;
            private String recRevisor;
            private String itemCname;
            private String itemCode;
            private String remark;
            /**
             * Primitive int: 0 when unset, with no range check on what a setter stores.
             */
            private int returned;
            /**
             * Sort key kept as a String, so ordering on it compares text. For example, "10" sorts
             * before "9" unless the caller parses it as a number first.
             */
            private String sortId;
            /**
             * Free text status with no fixed set of values enforced here.
             */
            private String status;

            public String getCodesetCode() {
                return codesetCode;
            }

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public int getId() {
                return id;
            }

            public String getItemCname() {
                return itemCname;
            }

            public String getItemCode() {
                return itemCode;
            }

            public String getRecCreateTime() {
                return recCreateTime;
            }

            public String getRecCreator() {
                return recCreator;
            }

            public String getRecReviseTime() {
                return recReviseTime;
            }

            public String getRecRevisor() {
                return recRevisor;
            }

            public String getRemark() {
                return remark;
            }

            public int getReturned() {
                return returned;
            }

            public String getSortId() {
                return sortId;
            }

            public String getStatus() {
                return status;
            }

            public void setCodesetCode(String codesetCode) {
                this.codesetCode = codesetCode;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            /**
             * Any int is stored, including 0 and negatives. Nothing keeps ids unique within a
             * list.
             */
            public void setId(int id) {
                this.id = id;
            }

            public void setItemCname(String itemCname) {
                this.itemCname = itemCname;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public void setRecCreateTime(String recCreateTime) {
                this.recCreateTime = recCreateTime;
            }

            public void setRecCreator(String recCreator) {
                this.recCreator = recCreator;
            }

            public void setRecReviseTime(String recReviseTime) {
                this.recReviseTime = recReviseTime;
            }

            public void setRecRevisor(String recRevisor) {
                this.recRevisor = recRevisor;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setSortId(String sortId) {
                this.sortId = sortId;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * Rule record that joins a kind and sub-kind, a park, a set of gates, a queue class, a
         * rule type and a truck kind. Its revision fields are named reviseTime and revisor,
         * without the rec prefix the other beans use.
         */
        public static class EntryRuleBean {

            /**
             * Unset ids read as 0, as in the other beans.
             */
            private int id;
            private String dateEndSuffix;
            private String dateStartSuffix;
            /**
             * gateCodes and gateNames are each a single string despite their plural names.
             * Splitting them and keeping codes and names in step is left to callers.
             */
            private String gateCodes;
            private String gateNames;
            private String kindCode;
            private String kindName;
            /**
             * Park code and name are independent fields, so a setter can change one without the
             * other.
             */
            private String parkCode;
            private String parkName;
            /**
             * The field and both accessors use the spelling qeueClass. A rename has to change all
             * three together with their callers.
             */
            private String qeueClass;
            private int returned;
            private String reviseTime;
            private String revisor;
            /**
             * Rule type is plain text. Which list a rule sits in, entryRule or entryRuleParking,
             * is decided by whoever builds the lists, not by this value.
             */
            private String ruleType;
            private String status;
            private String subKindCode;
            private String subKindName;
            /**
             * A String here, while PackingDataInfo.truckKind is a list of TruckKindBean.
             */
            private String truckKind;

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public String getGateCodes() {
                return gateCodes;
            }

            public String getGateNames() {
                return gateNames;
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

            public String getParkCode() {
                return parkCode;
            }

            public String getParkName() {
                return parkName;
            }

            public String getQeueClass() {
                return qeueClass;
            }

            public int getReturned() {
                return returned;
            }

            public String getReviseTime() {
                return reviseTime;
            }

            public String getRevisor() {
                return revisor;
            }

            public String getRuleType() {
                return ruleType;
            }

            public String getStatus() {
                return status;
            }

            public String getSubKindCode() {
                return subKindCode;
            }

            public String getSubKindName() {
                return subKindName;
            }

            public String getTruckKind() {
                return truckKind;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            /**
             * Stores the whole joined string as given. setGateNames is separate, so the two can
             * drift apart.
             */
            public void setGateCodes(String gateCodes) {
                this.gateCodes = gateCodes;
            }

            public void setGateNames(String gateNames) {
                this.gateNames = gateNames;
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

            public void setParkCode(String parkCode) {
                this.parkCode = parkCode;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }

            public void setQeueClass(String qeueClass) {
                this.qeueClass = qeueClass;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setReviseTime(String reviseTime) {
                this.reviseTime = reviseTime;
            }

            public void setRevisor(String revisor) {
                this.revisor = revisor;
            }

            public void setRuleType(String ruleType) {
                this.ruleType = ruleType;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSubKindCode(String subKindCode) {
                this.subKindCode = subKindCode;
            }

            public void setSubKindName(String subKindName) {
                this.subKindName = subKindName;
            }

            public void setTruckKind(String truckKind) {
                this.truckKind = truckKind;
            }
        }

        /**
         * Same fields as FGBean except recCreator, so gates carry no creator record.
         */
        public static class GateBean {

            private int id;
            private String codesetCode;
            private String dateEndSuffix;
            private String dateStartSuffix;
            private String recCreateTime;
            private String recReviseTime;
            private String recRevisor;
            private String itemCname;
            private String itemCode;
            private String remark;
            private int returned;
            private String sortId;
            /**
             * Free text status, as in FGBean.
             */
            private String status;

            public String getCodesetCode() {
                return codesetCode;
            }

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public int getId() {
                return id;
            }

            public String getItemCname() {
                return itemCname;
            }

            public String getItemCode() {
                return itemCode;
            }

            public String getRecCreateTime() {
                return recCreateTime;
            }

            public String getRecReviseTime() {
                return recReviseTime;
            }

            public String getRecRevisor() {
                return recRevisor;
            }

            public String getRemark() {
                return remark;
            }

            public int getReturned() {
                return returned;
            }

            public String getSortId() {
                return sortId;
            }

            public String getStatus() {
                return status;
            }

            public void setCodesetCode(String codesetCode) {
                this.codesetCode = codesetCode;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItemCname(String itemCname) {
                this.itemCname = itemCname;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public void setRecCreateTime(String recCreateTime) {
                this.recCreateTime = recCreateTime;
            }

            public void setRecReviseTime(String recReviseTime) {
                this.recReviseTime = recReviseTime;
            }

            public void setRecRevisor(String recRevisor) {
                this.recRevisor = recRevisor;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setSortId(String sortId) {
                this.sortId = sortId;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * Same shape as GateBean minus recCreateTime and recRevisor. Of the record fields it keeps
         * only recReviseTime.
         */
        public static class TruckKindBean {

            private int id;
            private String codesetCode;
            private String dateEndSuffix;
            private String dateStartSuffix;
            private String recReviseTime;
            private String itemCname;
            private String itemCode;
            private String remark;
            /**
             * Primitive int, 0 when unset.
             */
            private int returned;
            /**
             * Sort key as text: ordering on it is textual unless parsed.
             */
            private String sortId;
            private String status;

            public String getCodesetCode() {
                return codesetCode;
            }

            public String getDateEndSuffix() {
                return dateEndSuffix;
            }

            public String getDateStartSuffix() {
                return dateStartSuffix;
            }

            public int getId() {
                return id;
            }

            public String getItemCname() {
                return itemCname;
            }

            public String getItemCode() {
                return itemCode;
            }

            public String getRecReviseTime() {
                return recReviseTime;
            }

            public String getRemark() {
                return remark;
            }

            public int getReturned() {
                return returned;
            }

            public String getSortId() {
                return sortId;
            }

            public String getStatus() {
                return status;
            }

            public void setCodesetCode(String codesetCode) {
                this.codesetCode = codesetCode;
            }

            public void setDateEndSuffix(String dateEndSuffix) {
                this.dateEndSuffix = dateEndSuffix;
            }

            public void setDateStartSuffix(String dateStartSuffix) {
                this.dateStartSuffix = dateStartSuffix;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItemCname(String itemCname) {
                this.itemCname = itemCname;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public void setRecReviseTime(String recReviseTime) {
                this.recReviseTime = recReviseTime;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setReturned(int returned) {
                this.returned = returned;
            }

            public void setSortId(String sortId) {
                this.sortId = sortId;
            }

            /**
             * Last setter of the truck-kind bean. Like every setter here it stores the value
             * unchecked, null included.
             */
            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
