/*
 * Response model whose payload bundles ten lists of code-and-name option records for the lineUp
 * screens: gates, pickup and delivery warehouses, vendors, two kind-name lists, vendor-kind pairs,
 * material kinds, truck kinds and truck classes. Result supplies the shared response fields, and
 * PickUpData carries the lists. Each nested bean is a flat holder of strings. Nothing here
 * validates or links the lists, so any matching between them, such as a vendor code to its
 * vendor-kind rows, is left to the code that reads them.
 */
package com.ralririo.bclp.ui.lineUp.bean;

import com.ralririo.bclp.responseresult.Result;

import java.util.ArrayList;

/**
 * Fields carry no serialization annotations, so when a name-matching parser such as Gson fills
 * them, renaming any field leaves that value null, and so does removing an underscore from a bean
 * field.
 */
public class PickUpDataResult extends Result {
    /**
     * Stays null until setData runs, so readers must check it before calling any list getter.
     */
    private PickUpData data;

    public PickUpData getData() {
        return data;
    }

    public void setData(PickUpData data) {
        this.data = data;
    }

    /**
     * Groups all ten option lists in one object. A list that was never set stays null, which
     * differs from an empty list, so a caller that iterates must handle both.
     */
    public static class PickUpData {
        private ArrayList<GateBean> gate;
        private ArrayList<PickWareHouseBean> pickWareHouse;
        private ArrayList<VendorBean> vendor;
        private ArrayList<KindNameBean> kindNameYL;
        /**
         * Shares KindNameBean with kindNameYL, so only the field that holds each list tells the
         * two apart. Swapping the two setters would swap the lists without any type error.
         */
        private ArrayList<KindNameBean> kindNameCP;
        private ArrayList<DeliveryWareHouseBean> deliveryWareHouse;
        private ArrayList<VendorKindBean> vendorKind;
        private ArrayList<MatKindNameBean> matKindName;
        private ArrayList<TruckKindBean> truckKind;
        private ArrayList<TruckClassBean> truckClass;

        /**
         * Returns the stored list itself, so adding to or clearing the result changes what every
         * later caller of getGate sees. The other list getters behave the same way.
         */
        public ArrayList<GateBean> getGate() {
            return gate;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list show through this object.
         */
        public void setGate(ArrayList<GateBean> gate) {
            this.gate = gate;
        }

        public ArrayList<PickWareHouseBean> getPickWareHouse() {
            return pickWareHouse;
        }

        public void setPickWareHouse(ArrayList<PickWareHouseBean> pickWareHouse) {
            this.pickWareHouse = pickWareHouse;
        }

        public ArrayList<VendorBean> getVendor() {
            return vendor;
        }

        public void setVendor(ArrayList<VendorBean> vendor) {
            this.vendor = vendor;
        }

        public ArrayList<KindNameBean> getKindNameYL() {
            return kindNameYL;
        }

        public void setKindNameYL(ArrayList<KindNameBean> kindNameYL) {
            this.kindNameYL = kindNameYL;
        }

        public ArrayList<KindNameBean> getKindNameCP() {
            return kindNameCP;
        }

        public void setKindNameCP(ArrayList<KindNameBean> kindNameCP) {
            this.kindNameCP = kindNameCP;
        }

        public ArrayList<DeliveryWareHouseBean> getDeliveryWareHouse() {
            return deliveryWareHouse;
        }

        public void setDeliveryWareHouse(ArrayList<DeliveryWareHouseBean> deliveryWareHouse) {
            this.deliveryWareHouse = deliveryWareHouse;
        }

        public ArrayList<VendorKindBean> getVendorKind() {
            return vendorKind;
        }

        public void setVendorKind(ArrayList<VendorKindBean> vendorKind) {
            this.vendorKind = vendorKind;
        }

        public ArrayList<MatKindNameBean> getMatKindName() {
            return matKindName;
        }

        public void setMatKindName(ArrayList<MatKindNameBean> matKindName) {
            this.matKindName = matKindName;
        }

        public ArrayList<TruckKindBean> getTruckKind() {
            return truckKind;
        }

        public void setTruckKind(ArrayList<TruckKindBean> truckKind) {
            this.truckKind = truckKind;
        }

        public ArrayList<TruckClassBean> getTruckClass() {
            return truckClass;
        }

        public void setTruckClass(ArrayList<TruckClassBean> truckClass) {
            this.truckClass = truckClass;
        }

        /**
         * Has the same three fields as KindNameBean, TruckKindBean and TruckClassBean. The four
         * are separate classes so each list keeps its own element type, and a change to one shape
         * must be repeated by hand in the others if they are to stay alike.
         */
        public static class GateBean {
            private String item_code;
            /**
             * Stored as given and never compared here, so nothing checks that the entries in one
             * list share the same codeset_code.
             */
            private String codeset_code;
            private String item_cname;

            public String getItem_code() {
                return item_code;
            }

            public void setItem_code(String item_code) {
                this.item_code = item_code;
            }

            public String getCodeset_code() {
                return codeset_code;
            }

            public void setCodeset_code(String codeset_code) {
                this.codeset_code = codeset_code;
            }

            public String getItem_cname() {
                return item_cname;
            }

            public void setItem_cname(String item_cname) {
                this.item_cname = item_cname;
            }
        }

        /**
         * Identical in shape to DeliveryWareHouseBean, but the two are distinct types. A value
         * from one list therefore cannot be added to the other without copying its fields across.
         */
        public static class PickWareHouseBean {
            private String warehouse_name;
            private String warehouse_code;

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public void setWarehouse_name(String warehouse_name) {
                this.warehouse_name = warehouse_name;
            }

            public String getWarehouse_code() {
                return warehouse_code;
            }

            public void setWarehouse_code(String warehouse_code) {
                this.warehouse_code = warehouse_code;
            }
        }

        /**
         * Holds one vendor's name and code. VendorKindBean repeats both fields next to a kind, so
         * a vendor can appear here and again once per kind row there, with no reference between
         * the two.
         */
        public static class VendorBean {
            private String vendor_name;
            private String vendor_code;

            public String getVendor_name() {
                return vendor_name;
            }

            public void setVendor_name(String vendor_name) {
                this.vendor_name = vendor_name;
            }

            public String getVendor_code() {
                return vendor_code;
            }

            public void setVendor_code(String vendor_code) {
                this.vendor_code = vendor_code;
            }
        }

        public static class KindNameBean {
            private String item_code;
            private String codeset_code;
            private String item_cname;

            public String getItem_code() {
                return item_code;
            }

            public void setItem_code(String item_code) {
                this.item_code = item_code;
            }

            public String getCodeset_code() {
                return codeset_code;
            }

            public void setCodeset_code(String codeset_code) {
                this.codeset_code = codeset_code;
            }

            public String getItem_cname() {
                return item_cname;
            }

            public void setItem_cname(String item_cname) {
                this.item_cname = item_cname;
            }
        }

        public static class DeliveryWareHouseBean {
            private String warehouse_name;
            private String warehouse_code;

            public String getWarehouse_name() {
                return warehouse_name;
            }

            public void setWarehouse_name(String warehouse_name) {
                this.warehouse_name = warehouse_name;
            }

            public String getWarehouse_code() {
                return warehouse_code;
            }

            public void setWarehouse_code(String warehouse_code) {
                this.warehouse_code = warehouse_code;
            }
        }

        /**
         * Each instance pairs one vendor with one kind, so a vendor offered several kinds shows up
         * in several rows that share the same vendor_code.
         */
        public static class VendorKindBean {
            private String vendor_name;
            private String vendor_code;
            private String kind_code;
            private String kind_name;

            public String getVendor_name() {
                return vendor_name;
            }

            public void setVendor_name(String vendor_name) {
                this.vendor_name = vendor_name;
            }

            public String getVendor_code() {
                return vendor_code;
            }

            public void setVendor_code(String vendor_code) {
                this.vendor_code = vendor_code;
            }

            public String getKind_code() {
                return kind_code;
            }

            public void setKind_code(String kind_code) {
                this.kind_code = kind_code;
            }

            public String getKind_name() {
                return kind_name;
            }

            public void setKind_name(String kind_name) {
                this.kind_name = kind_name;
            }
        }

        /**
         * Carries parent as a plain string alongside a kind code and name and a material kind code
         * and name. No lookup or tree is built here, so resolving parent against other rows is up
         * to the reader.
         */
        public static class MatKindNameBean {
            private String parent;
            private String kind_code;
            private String kind_name;
            private String mat_kind_code;
            private String mat_kind_name;

            public String getParent() {
                return parent;
            }

            public void setParent(String parent) {
                this.parent = parent;
            }

            public String getKind_code() {
                return kind_code;
            }

            public void setKind_code(String kind_code) {
                this.kind_code = kind_code;
            }

            public String getKind_name() {
                return kind_name;
            }

            public void setKind_name(String kind_name) {
                this.kind_name = kind_name;
            }

            public String getMat_kind_code() {
                return mat_kind_code;
            }

            public void setMat_kind_code(String mat_kind_code) {
                this.mat_kind_code = mat_kind_code;
            }

            public String getMat_kind_name() {
                return mat_kind_name;
            }

            public void setMat_kind_name(String mat_kind_name) {
                this.mat_kind_name = mat_kind_name;
            }
        }

        public static class TruckKindBean {
            private String item_code;
            private String codeset_code;
            private String item_cname;

            public String getItem_code() {
                return item_code;
            }

            public void setItem_code(String item_code) {
                this.item_code = item_code;
            }

            public String getCodeset_code() {
                return codeset_code;
            }

            public void setCodeset_code(String codeset_code) {
                this.codeset_code = codeset_code;
            }

            public String getItem_cname() {
                return item_cname;
            }

            public void setItem_cname(String item_cname) {
                this.item_cname = item_cname;
            }
        }

        /**
         * TruckClassBean and TruckKindBean match field for field. Even so, a TruckKindBean list
         * cannot be assigned to truckClass, because ArrayList is invariant in its element type.
         */
        public static class TruckClassBean {
            private String item_code;
            private String codeset_code;
            private String item_cname;

            public String getItem_code() {
                return item_code;
            }

            public void setItem_code(String item_code) {
                this.item_code = item_code;
            }

            public String getCodeset_code() {
                return codeset_code;
            }

            public void setCodeset_code(String codeset_code) {
                this.codeset_code = codeset_code;
            }

            public String getItem_cname() {
                return item_cname;
            }

            public void setItem_cname(String item_cname) {
                this.item_cname = item_cname;
            }
        }
    }
}
