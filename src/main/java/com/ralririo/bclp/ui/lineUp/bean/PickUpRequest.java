/*
 * Serializable bag of public String fields describing one pickup: enterprise, task, weights,
 * warehouse, gate, truck, vendor, kind, material and driver. Every value is text, weights
 * included. With no serialVersionUID declared, Java derives one from the class shape, so adding or
 * removing a field breaks reading data written in the older form.
 */
package com.ralririo.bclp.ui.lineUp.bean;

import java.io.Serializable;

public class PickUpRequest implements Serializable {
    public String enterpriseId;
    public String taskId;
    public String netWeight;
    public String grassWeight;
    public String warehouseCode;
    public String bk3;
    public String bk4;
    public String loadPlace;
    public String gateCode;
    public String truckKind;
    public String vendorCode;
    public String truckClass;
    public String subKindName;
    public String driverPhone;
    public String matCode;
    public String kindName;
    public String matName;
    public String driverName;
    public String subKindCode;
    public String tareWeight;
    public String gateName;
    public String warehouseName;
    public String kindCode;
    public String truckNo;
    public String dealId;


    public String truckClassName;
    public String vendor;
    public String truckKindName;
}
