package com.galtavia.libbase.utils;

import java.math.BigDecimal;

/**
 * Prices added without binary rounding errors: 0.1 + 0.2 gives 0.3.
 */
public class NumberUtil {

    public static double addDouble(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }
}
