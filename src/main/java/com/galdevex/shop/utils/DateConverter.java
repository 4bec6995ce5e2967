/*
 * Parses dates in year-month-day form.
 */
package com.galdevex.shop.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateConverter {
    /**
     * 解析 "yyyy-MM-dd" 的日期, 格式不对时返回 null
     */
    public static Date parseDate(String text) {
        try {
            // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe;
            // a null text lands in the catch and yields null.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
