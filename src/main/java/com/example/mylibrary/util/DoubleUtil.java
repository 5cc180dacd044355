/*
 * Each method converts its doubles with BigDecimal.valueOf, which uses their shortest decimal
 * string, does the math exactly, then converts back to double.
 */
package com.example.mylibrary.util;

import java.math.BigDecimal;

/**
 * 金额计算（BigDecimal，避免double的误差）
 */
public class DoubleUtil {

    public static double add(double v1, double v2) {
        // Example: add(0.1, 0.2) gives 0.3, where plain double addition gives 0.30000000000000004.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double divide(double v1, double v2, int scale) {
        // Rounds half up to scale digits; a v2 of 0 throws ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double round(double v, int scale) {
        return BigDecimal.valueOf(v).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 保留两位小数，如 12.50
     */
    public static String doubleToString(double v) {
        // Example: 1.005 becomes the string 1.01, because valueOf keeps 1.005 exactly; round
        // cannot keep trailing zeros since it returns a double.
        return BigDecimal.valueOf(v).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }
}
