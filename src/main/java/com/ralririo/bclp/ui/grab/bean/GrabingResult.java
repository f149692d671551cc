/*
 * Response type for the grab request; it adds nothing to Result, so callers read only its code and
 * message.
 */
package com.ralririo.bclp.ui.grab.bean;

import com.ralririo.bclp.responseresult.Result;

public class GrabingResult extends Result {
}
