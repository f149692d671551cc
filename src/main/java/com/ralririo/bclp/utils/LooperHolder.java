package com.ralririo.bclp.utils;

/**
 * Owns a background thread that runs a message loop (see {@link LooperThread}).
 */
public class LooperHolder {
    final LooperThread thread = new LooperThread(this);
}
