package com.ralririo.bclp.bean;

import java.io.Serializable;

public class QrCodeInfo implements Serializable {

    /**
     * plateNumber : 司机姓名 车牌号码
     * netWeight : 净重
     * grossWeight : 毛重
     * tareWeight : 皮重
     * businessId : 20210616902210
     * time : 20210616095307
     */

    public String plateNumber;
    /**
     * All weights are kept as strings exactly as received, with no unit or parsing here.
     */
    public String netWeight;
    public String grossWeight;
    public String tareWeight;
    public String businessId;
    public String time;
}
