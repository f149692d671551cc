package com.igexin.sdk.message;

/**
 * Stand-in for Getui's GTCmdMessage, written from the app's calls: a type of
 * GTIntentService.onReceiveCommandResult.
 */
public class GTCmdMessage {
}
