/*
 * Adds a public String data field to the fields inherited from Result.
 */
package com.ralririo.bclp.responseresult;

public class QrCodeResult extends Result {
    public String data;
}
