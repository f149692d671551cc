/*
 * Callback contract for receiving an ImageEvent through a single onImageEvent method.
 */
package com.ralririo.bclp.listener;

import com.ralririo.bclp.event.ImageEvent;

public interface ImageEventListener {
    void onImageEvent(ImageEvent event);
}
