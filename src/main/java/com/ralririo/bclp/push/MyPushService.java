/*
 * Subclasses the igexin PushService unchanged, giving the app its own service class.
 */
package com.ralririo.bclp.push;

import com.igexin.sdk.PushService;

public class MyPushService extends PushService {

}
