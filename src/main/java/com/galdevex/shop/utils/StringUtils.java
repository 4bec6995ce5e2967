/*
 * Builds styled price text with spans, plus small string helpers. The price builders layer on
 * appendString: buildPrice2 gives the bold main price, buildMergePrice adds a struck-through
 * original price and an optional yuan estimate, and buildMergePriceActual replaces the estimate
 * with the amount paid. buildStringToNumber2 renders every amount with two decimals.
 */
package com.galdevex.shop.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串和价格的格式化: 价格为 "币种 金额", 人民币估价为 "约￥金额"
 */
public class StringUtils {
    /**
     * Main price colour; kGrayColor is used for original prices and yuan amounts.
     */
    private static final int kPriceColor = Color.parseColor("#E53935");
    private static final int kGrayColor = Color.parseColor("#999999");

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Unlike isEmpty, whitespace-only text such as "  " is not valid.
     */
    public static boolean valid(String text) {
        return text != null && text.trim().length() > 0;
    }

    /**
     * 保留两位小数, 例如 12.5 变为 "12.50"
     */
    public static String buildStringToNumber2(BigDecimal number) {
        // null prints as "0.00" rather than failing.
        if (number == null) {
            return "0.00";
        }
        // HALF_UP: 12.345 gives "12.35" and 12.344 gives "12.34"; toPlainString avoids exponent
        // form.
        return number.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static SpannableStringBuilder buildNormalText(String text) {
        return new SpannableStringBuilder(text == null ? "" : text);
    }

    public static CharSequence buildPrice2(BigDecimal price, String currency) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Example: currency "USD" and 12.5 give "USD 12.50"; a null currency gives "12.50" with no
        // prefix; bold, 14sp.
        appendString(builder, (currency == null ? "" : currency + " ") + buildStringToNumber2(price), 14, true, kPriceColor, false);
        return builder;
    }

    public static CharSequence buildNewPriceCn(BigDecimal price_cn) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendString(builder, "约￥" + buildStringToNumber2(price_cn), 12, false, kGrayColor, false);
        return builder;
    }

    public static SpannableStringBuilder buildMergePrice(BigDecimal price, String currency, BigDecimal price_cn) {
        // No original price and no new line; the yuan estimate is shown whenever price_cn is
        // non-null.
        return buildMergePrice(price, null, currency, price_cn, true, false);
    }

    public static SpannableStringBuilder buildMergePrice(BigDecimal price, BigDecimal original_price, String currency, BigDecimal price_cn, Boolean show_cn) {
        // A null show_cn counts as false.
        return buildMergePrice(price, original_price, currency, price_cn, show_cn != null && show_cn, false);
    }

    /**
     * 价格, 有原价时加上划线的原价, show_cn 时加人民币估价(new_line 时换行)
     */
    public static SpannableStringBuilder buildMergePrice(BigDecimal price, BigDecimal original_price, String currency, BigDecimal price_cn, boolean show_cn, boolean new_line) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The cast holds because buildPrice2 always returns a SpannableStringBuilder.
        appendText(builder, (SpannableStringBuilder) buildPrice2(price, currency));
        // The original price shows only when both prices are set and differ in value, so 10.0 and
        // 10.00 count as equal.
        if (original_price != null && price != null && original_price.compareTo(price) != 0) {
            appendString(builder, " " + buildStringToNumber2(original_price), 12, false, kGrayColor, true);
        }
        if (show_cn && price_cn != null) {
            // Example: "USD 12.50 15.00 约￥90.00" on one line, or with the estimate on the next
            // line when new_line is set.
            builder.append(new_line ? "\n" : " ");
            appendText(builder, (SpannableStringBuilder) buildNewPriceCn(price_cn));
        }
        return builder;
    }

    /**
     * 人民币为实际支付金额, 不是估价
     */
    public static SpannableStringBuilder buildMergePriceActual(BigDecimal price, BigDecimal original_price, String currency, BigDecimal price_cn_actual, boolean show_cn) {
        // The estimate is switched off here so that only the paid amount follows, always on its
        // own line.
        SpannableStringBuilder builder = buildMergePrice(price, original_price, currency, null, false, false);
        if (show_cn && price_cn_actual != null) {
            appendString(builder, "\n实付￥" + buildStringToNumber2(price_cn_actual), 12, false, kGrayColor, false);
        }
        return builder;
    }

    public static void appendStringDefault(SpannableStringBuilder builder, String text, Integer color) {
        appendString(builder, text, 12, false, color, false);
    }

    public static void appendText(SpannableStringBuilder builder, SpannableStringBuilder text) {
        builder.append(text);
    }

    public static void appendString(SpannableStringBuilder builder, String text, int size_sp, boolean bold, int color, boolean strike) {
        // Spans cover only the newly appended range from start to end.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        // Size is in dip (second argument true); EXCLUSIVE_EXCLUSIVE keeps text appended later
        // from inheriting these styles.
        builder.setSpan(new AbsoluteSizeSpan(size_sp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (strike) {
            builder.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 用 sep 把 text 接在 origin 后面; origin 为空时只取 text, keep_empty 为 false 时跳过空的 text
     */
    public static String appendString(String origin, String sep, String text, boolean keep_empty) {
        // Examples with sep ",": ("a", "b") gives "a,b"; ("a", "") gives "a" unless keep_empty,
        // then "a,"; ("", "b") gives "b" with no separator.
        if (isEmpty(text) && !keep_empty) {
            return origin;
        }
        if (isEmpty(origin)) {
            return text;
        }
        return origin + sep + text;
    }
}
