/*
 * Formats a numeric string for display: whole values drop their decimals and others keep at most
 * one, so "5.0" gives "5" and "12.34" gives "12.3"; null or empty gives "", unparseable text is
 * returned unchanged.
 */
package com.pririrex.ydl.utils;

import java.text.DecimalFormat;

public class NumberFormatter {

    /**
     * 格式化数值字符串：
     * - 整数值去掉小数部分
     * - 小数按 "0.#" 格式化，最多保留 1 位小数
     * - 解析失败返回原字符串
     *
     * @param amount 原始数值字符串
     * @return 格式化后的字符串
     */
    public static String formatDecimal(String amount) {
        if (amount == null || amount.isEmpty()) {
            return "";
        }
        try {
            double value = Double.parseDouble(amount);

            // 整数值直接输出
            if (value == (long) value) {
                return String.valueOf((long) value);
            }

            // 最多保留 1 位小数，去除末尾多余的0
            return new DecimalFormat("0.#").format(value);
        } catch (NumberFormatException e) {

            return amount;
        }
    }
}
