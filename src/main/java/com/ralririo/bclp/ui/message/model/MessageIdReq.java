package com.ralririo.bclp.ui.message.model;

/**
 * One message of a mark-as-read request ({"messageId": ...}).
 */
public class MessageIdReq {
    private String messageId;

    public MessageIdReq(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }
}
