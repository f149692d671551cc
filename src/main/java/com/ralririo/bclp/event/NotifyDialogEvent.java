package com.ralririo.bclp.event;

/**
 * 通知弹窗事件: a title and content shown in a notice dialog by the visible screen.
 */
public class NotifyDialogEvent {
    private String title;
    private String content;

    public NotifyDialogEvent(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
