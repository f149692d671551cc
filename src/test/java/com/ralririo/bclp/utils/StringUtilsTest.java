package com.ralririo.bclp.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StringUtilsTest {

    @Test
    public void plateMobileIdCardAndCreditCodeChecks() {
        assertTrue(StringUtils.isValidPlateNumber("京A12345"));
        assertTrue(StringUtils.isValidPlateNumber("粤BD12345"));
        assertFalse(StringUtils.isValidPlateNumber("京I12345"));
        assertFalse(StringUtils.isValidPlateNumber("A12345"));

        assertTrue(StringUtils.isValidMobile("13800000001"));
        assertFalse(StringUtils.isValidMobile("12800000001"));
        assertFalse(StringUtils.isValidMobile("1380000000"));

        assertTrue(StringUtils.isValidIdCard("11010519491231002X"));
        assertFalse(StringUtils.isValidIdCard("110105194912310021"));
        assertFalse(StringUtils.isValidIdCard("11010519491331002X"));

        assertTrue(StringUtils.isValidCreditCode("91350100M000100Y43"));
        assertFalse(StringUtils.isValidCreditCode("91350100M000100Y44"));
    }
}
