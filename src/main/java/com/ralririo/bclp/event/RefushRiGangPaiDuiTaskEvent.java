/*
 * Carries one refresh flag in a public field; the no-argument constructor sets it to false, which
 * is already the field's default.
 */
package com.ralririo.bclp.event;

/**
 * "skt.pushMessage"的wx清单当前车的状态是50： 更换司机，60：司机到港,70：长期调度 ，刷新日港待作业车辆或者论排投放中的等待中的界面
 */

public class RefushRiGangPaiDuiTaskEvent {

    public boolean refush;

    public RefushRiGangPaiDuiTaskEvent() {
        refush = false;
    }

    public RefushRiGangPaiDuiTaskEvent(boolean refush) {
        this.refush = refush;
    }

}
