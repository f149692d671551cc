/*
 * Declares an empty request class with no fields or methods of its own.
 */
package com.ralririo.bclp.ui.diaodu.bean;

public class GetPlanInfoReq {
}
