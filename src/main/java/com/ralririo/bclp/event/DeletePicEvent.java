/*
 * Identifies a picture by either its position or its path; each constructor sets only one, leaving
 * position at 0 or path null.
 */
package com.ralririo.bclp.event;

/**
 * 点投标页面的删除图片按钮时的事件
 */

public class DeletePicEvent {
    public int position;

    public DeletePicEvent(int position) {
        this.position = position;
    }

    public DeletePicEvent(String path) {
        this.path = path;
    }

    public String path;
}
