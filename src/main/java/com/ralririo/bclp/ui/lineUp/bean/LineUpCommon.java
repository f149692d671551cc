package com.ralririo.bclp.ui.lineUp.bean;

import java.util.HashMap;

/**
 * 排队相关静态类
 */
public class LineUpCommon {
    /**
     * 默认COMPANY
     */
    public static final String COMPANY_DEFAULT = "C000000891";

    /**
     * 提货数据
     */
    public static HashMap<String, PickUpDataResult.PickUpData> pickUpDataHashMap = new HashMap<>();
}
