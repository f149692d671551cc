package com.ralririo.bclp.utils;

import java.math.BigDecimal;

/**
 * Decimal arithmetic without binary rounding noise.
 */
public class MathUtils {

    /** a - b computed in decimal: 20.5 - 0.25 gives 20.25. */
    public static double subtract2(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }
}
