/*
 * Carries one selected value typed as Object, so receivers must cast it to the type they expect.
 */
package com.ralririo.bclp.event;

/**
 * 选择页面当选择好要展示的结果之后，事件传递给持有者
 */

public class SelectResultEvent {
    private Object selectObj;

    public SelectResultEvent(Object selectObj) {
        this.selectObj = selectObj;
    }


    public Object getSelectObj() {
        return selectObj;
    }

    public void setSelectObj(Object selectObj) {
        this.selectObj = selectObj;
    }
}
