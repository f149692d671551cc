/*
 * Carries no data; the type itself is the whole signal.
 */
package com.ralririo.bclp.event;

public class DiaoDuResultEvent {
}
