package com.igexin.sdk.message;

/**
 * Stand-in for Getui's GTTransmitMessage, written from the app's calls: a pass-through message.
 */
public class GTTransmitMessage {

    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
