/*
 * Carries one request's fields as public strings set directly, with no accessors. Truck kind,
 * truck kind name and deal id start empty, and the three weights start at "0"; every other field
 * starts null. Serializable, so it can be passed in serialized form.
 */
package com.ralririo.bclp.ui.rigangpaidui.bean;

import java.io.Serializable;

public class RiGangSongHuoRequest implements Serializable{
    public String taskId;
    public String userCode;
    public String matCode;
    public String matName;
    public String vendor;
    public String vendorCode;
    public String companyId;
    public String gateCode;
    public String gateName;
    public String parkCode;
    public String parkName;
    public String truckNo;
    public String truckKind = "";
    public String truckKindName = "";
    public String dealId = "";
    public String sendTime;

    public String kindCode;
    public String kindName;
    public String subKindCode;
    public String subKindName;

    public String grassWeight = "0";//毛重
    public String tareWeight = "0";//皮重
    public String netWeight = "0";//净重

    public String  fleet;//车队
    public String diverName;//司机姓名
    public String driverPhone;//司机电话
    public String loadPlace;//装货地点
    public String containerNo;//集装箱号
}
