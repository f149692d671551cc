/*
 * Fixed menu entries, each pairing a Chinese display label with a drawable resource id. Several
 * entries share a drawable, such as the two password items.
 */
package com.ralririo.bclp.ui.my.bean;

import com.cy.ganggang.bclp.R;

public enum  FunctionItemBean {
    WEI_ZHI("未知",R.drawable.my_help),
    GE_REN_XIN_XI("个人信息",R.drawable.my_personal_info),
    TIAN_JIA_SI_JI("司机管理",R.drawable.my_driver_manager),
    CHE_LIANG_GUAN_LI("车辆管理",R.drawable.my_car_manager),
    TEAN_MANAGER("车队管理",R.drawable.my_car_manager),
    ZHAO_HUI_MI_MA("找回密码",R.drawable.my_password),
    XIU_GAI_MI_MA("修改密码",R.drawable.my_password),
    SHI_YONG_BANG_ZHU("使用帮助",R.drawable.my_help),
    TUI_CHU_DENG_LU("退出登录",R.drawable.my_logout),
    FOLLOW_SOURCE("关注公司",R.drawable.my_follow_company),
    FOLLOW_COMPANY("关注承运人",R.drawable.my_follow_carrier),
    MESSAGE_NOTICE("消息通知",R.drawable.my_message_notice);

    private String name;
    private int resourceId;

    /**
     * The enum constructor runs once for each constant, when the class loads.
     */
    FunctionItemBean(String name, int resourceId) {
        this.name = name;
        this.resourceId = resourceId;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * The setters change the single enum constant. A new name or icon therefore shows for every
     * user of that constant for the rest of the process.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
