package com.igexin.sdk.message;

/**
 * Stand-in for Getui's GTNotificationMessage, written from the app's calls: a type of the
 * GTIntentService notification callbacks.
 */
public class GTNotificationMessage {
}
