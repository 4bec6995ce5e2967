/*
 * Static helpers used across the app. They cover null-tolerant checks on text, lists, numbers,
 * amounts and dates, and formatting for dates, order status and currency. They also provide email,
 * online-status and version checks, an MD5 sign, app and process info, and keyboard and clipboard
 * helpers. The only state is the ten-minute online window constant. Many helpers return false, an
 * empty string, 0 or null on missing or failing input instead of throwing.
 */
package com.galdevex.shop.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.galdevex.shop.model.ImAccount;
import com.galdevex.shop.modelenum.OrderStatusEnum;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 通用工具: 有效性检查, 日期, 金额, 键盘, 剪贴板, 版本比较
 */
public class Utils {
    /** 客服最后在线时间在这段时间内算在线 */
    private static final long kKefuOnlineMillis = 10 * 60 * 1000;

    /**
     * Whitespace-only text counts as empty: "  " gives false and " a " gives true.
     */
    public static boolean valid(String text) {
        return text != null && text.trim().length() > 0;
    }

    public static boolean validArray(List list) {
        return list != null && list.size() > 0;
    }

    /**
     * Both null and 0 are rejected, so an unset value and a zero value are treated alike.
     */
    public static boolean validAndNot0(Integer value) {
        return value != null && value != 0;
    }

    public static boolean validAndNot0(Long value) {
        return value != null && value != 0;
    }

    /**
     * 小于等于 0 (null 也算)
     */
    public static boolean smallerFromZero(BigDecimal value) {
        // A missing amount counts as zero and so returns true. 0.00 also returns true, because
        // compareTo ignores scale.
        return value == null || value.compareTo(BigDecimal.ZERO) <= 0;
    }

    /**
     * value 小于 than (null 当作 0)
     */
    public static boolean isSmallerDecimial(BigDecimal value, BigDecimal than) {
        // Only value is defaulted, so a null than makes compareTo throw NullPointerException.
        // Example: null against 0.01 compares 0 with 0.01 and gives true.
        return (value == null ? BigDecimal.ZERO : value).compareTo(than) < 0;
    }

    public static boolean isBeforeTime(Date date, Date than) {
        // A null on either side gives false instead of throwing, so this and isAfterTime are both
        // false when a date is missing.
        return date != null && than != null && date.before(than);
    }

    public static boolean isAfterTime(Date date, Date than) {
        return date != null && than != null && date.after(than);
    }

    public static String dateTimeToString(Date date) {
        // Each call builds a new SimpleDateFormat because the class is not thread-safe. A null
        // date gives an empty string for display.
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    public static String dateToString(Date date) {
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    public static String orderStatusToString(OrderStatusEnum status) {
        return status == null ? "" : status.getName_cn();
    }

    public static String appendTextForSep(String origin, String text, String sep) {
        // The arguments are passed on in StringUtils' order (origin, separator, text), with false
        // as the last flag.
        return StringUtils.appendString(origin, sep, text, false);
    }

    public static String getCurrencySymbol(String currency) {
        // Currency.getInstance throws IllegalArgumentException for an unknown ISO 4217 code and
        // NullPointerException for null. Both are caught, and the result falls back to the code
        // itself or an empty string.
        try {
            return Currency.getInstance(currency).getSymbol(Locale.CHINA);
        } catch (RuntimeException e) {
            return currency == null ? "" : currency;
        }
    }

    public static boolean checkEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    public static boolean checkKefuOnline(ImAccount account) {
        // Online means last seen less than 10 minutes (600000 ms) ago. A time in the future gives
        // a negative difference and also counts as online.
        return account != null && account.last_online_at != null
                && System.currentTimeMillis() - account.last_online_at.getTime() < kKefuOnlineMillis;
    }

    public static String randomUuidString() {
        return UUID.randomUUID().toString();
    }

    /**
     * 第三方登录的签名: ticket 的 MD5
     */
    public static String makeSignWithTicket(Integer ticket) {
        try {
            // String.valueOf turns the ticket into its decimal text, so a null ticket becomes
            // "null". That text is hashed as UTF-8 bytes.
            byte[] hash = MessageDigest.getInstance("MD5").digest(String.valueOf(ticket).getBytes(StandardCharsets.UTF_8));
            StringBuilder sign = new StringBuilder();
            for (byte b : hash) {
                // %02x prints each signed byte as two lowercase hex digits (-1 gives "ff"), so the
                // sign is always 32 characters.
                sign.append(String.format("%02x", b));
            }
            return sign.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * 版本号逐段比较: v1 新返回 1, 相同返回 0, 旧返回 -1
     */
    public static int compareVersion(String v1, String v2) {
        // A null or empty version splits into one empty part, which parses as 0.
        String[] parts1 = (v1 == null ? "" : v1).split("\\.");
        String[] parts2 = (v2 == null ? "" : v2).split("\\.");
        // Missing parts count as 0, so "1.0" equals "1". Parts compare as numbers, so "1.10"
        // against "1.9" returns 1 at the second part.
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            int n1 = i < parts1.length ? parseInt(parts1[i]) : 0;
            int n2 = i < parts2.length ? parseInt(parts2[i]) : 0;
            if (n1 != n2) {
                return n1 > n2 ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * A non-numeric part such as "2a" counts as 0 instead of failing the whole comparison.
     */
    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            // Reads the versionName of this app's own package; the NameNotFoundException case
            // gives an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isDebugApp(Application application) {
        // True when the installed build has the debuggable flag set.
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getProcessName(int pid) {
        // cmdline holds NUL-separated arguments, and trim drops trailing NUL characters because
        // they sort below space. A missing or unreadable file gives null.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String name = reader.readLine();
            return name == null ? null : name.trim();
        } catch (IOException e) {
            return null;
        }
    }

    public static void showInput(Context context, EditText editText) {
        // Focus comes first so the input method has a focused view to attach to. SHOW_IMPLICIT
        // asks for the keyboard without forcing it.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideInput(Activity activity) {
        // Hiding needs the window token of the focused view; when nothing is focused, nothing is
        // done.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean copyToClipboard(Context context, String text) {
        // Returns false only when the clipboard service is unavailable. The clip is labelled
        // "text".
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }
}
