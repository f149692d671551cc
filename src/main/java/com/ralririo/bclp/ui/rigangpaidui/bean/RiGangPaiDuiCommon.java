/*
 * Keeps one shared packing configuration and one shared user record in static fields, plus a fixed
 * code string.
 */
package com.ralririo.bclp.ui.rigangpaidui.bean;

public class RiGangPaiDuiCommon {

    public static RiGangPackingDataResult.PackingDataInfo packingData = new RiGangPackingDataResult.PackingDataInfo();

    public static RiGangUserResult.RiGangUserInfo riGangUser = new RiGangUserResult.RiGangUserInfo();


    public static final String FG_CODE = "disp_matKind_FG";
}
