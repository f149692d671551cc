/*
 * Carries no data; the type itself is the whole signal.
 */
package com.ralririo.bclp.event;

public class ToLineUpActivityEvent {
    //点击排队下的忙碌中,离港，作业状态后，用于展示排队界面，对应更改顶端状态栏的显示
}
