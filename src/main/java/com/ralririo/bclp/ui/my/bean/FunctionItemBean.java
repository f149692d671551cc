package com.ralririo.bclp.ui.my.bean;

/**
 * Each constant pairs a display label with an int resource id. Several constants share an id, e.g.
 * CHE_LIANG_GUAN_LI and TEAN_MANAGER.
 */
public enum  FunctionItemBean {
    WEI_ZHI("未知",2131230818),
    GE_REN_XIN_XI("个人信息",2131230817),
    TIAN_JIA_SI_JI("司机管理",2131230946),
    CHE_LIANG_GUAN_LI("车辆管理",2131230885),
    TEAN_MANAGER("车队管理",2131230885),
    ZHAO_HUI_MI_MA("找回密码",2131231010),
    XIU_GAI_MI_MA("修改密码",2131231010),
    SHI_YONG_BANG_ZHU("使用帮助",2131230818),
    TUI_CHU_DENG_LU("退出登录",2131230948),
    FOLLOW_SOURCE("关注公司",2131230924),
    FOLLOW_COMPANY("关注承运人",2131230886),
    MESSAGE_NOTICE("消息通知",2131231271);

    private String name;
    private int resourceId;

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
     * Setters change the shared enum constant, so the new value is seen everywhere for the rest of
     * the process.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
