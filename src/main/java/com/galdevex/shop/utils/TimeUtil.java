/*
 * Converts between epoch timestamps, Calendar values and display strings. It builds relative "N
 * ago" labels from app string resources, formats and parses dates with fixed or caller-supplied
 * patterns, and does day-count arithmetic. Most timestamp methods accept seconds or milliseconds
 * and tell them apart by digit count, multiplying by 1000 when the decimal form has fewer than 13
 * digits. Each method builds its own SimpleDateFormat or Calendar per call, so only the duration
 * constants are shared. unixtimeLongToString changes the process-wide default time zone, which
 * then applies to every later default-zone formatting or parsing call.
 */
package com.galdevex.shop.utils;

import android.content.Context;

import com.galdevex.shop.JumperApplication;
import com.galdevex.shop.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {
    /***** 时间处理 *****/
    private static final long minute = 60 * 1000;// 1分钟
    /**
     * One second in milliseconds; formatTimeM uses it as the unit below a minute.
     */
    private static final long minute_m = 1 * 1000;// 1秒
    private static final long hour = 60 * minute;// 1小时
    private static final long day = 24 * hour;// 1天
    /**
     * Cap used by formatTime: anything older than this is reported as 30 days.
     */
    private static final long moreDay = 30 * 24 * hour;// 30天
    /**
     * Approximate month of 31 days, so year below equals 372 days.
     */
    private static final long month = 31 * day;// 月
    private static final long year = 12 * month;// 年

    /**
     * 适用于秒级时间戳
     *
     * @param time
     * @return
     */
    public static String formatTime(long time) {
        // Zero or negative input returns a fixed label without resolving any string resource.
        if (time <= 0) {
            return "最新 ";
        }
        // 将秒转为毫秒
        if (String.valueOf(time).length() < 13) {
            // A 10-digit seconds value such as 1700000000 becomes 1700000000000 ms, while a
            // 13-digit millisecond value is kept as is.
            time = time * 1000;
        }

        // Context is needed only to resolve the localized suffix strings.
        Context context = JumperApplication.getInstanceApplication();
        // diff is positive for past times; a future time gives a negative diff that fails every
        // check below and ends at a_moment_ago.
        long diff = new Date().getTime() - time;
        long r = 0;
        // Checks go from the largest unit down, so the first match wins.
        if (diff > moreDay) {
            return "30" + context.getString(R.string.days_ago);
        }
        if (diff > day) {
            // Integer division truncates: a diff of 50 hours gives 2 days.
            r = (diff / day);
            return r + context.getString(R.string.days_ago);
        }
        // Comparisons are strict, so a diff of exactly one hour falls through and is shown as 60
        // minutes.
        if (diff > hour) {
            r = (diff / hour);
            return r + context.getString(R.string.hours_ago);
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + context.getString(R.string.minutes_ago);
        }
        // Reached for anything up to one minute, including future times.
        return context.getString(R.string.a_moment_ago);
    }

    /**
     * 适用于毫秒级时间戳
     *
     * @param time
     * @return
     */
    public static String formatTimeM(long time) {
        if (time <= 0) {
            return "最新 ";
        }
        // 将秒转为毫秒
        if (String.valueOf(time).length() < 13) {
            time = time * 1000;
        }

        Context context = JumperApplication.getInstanceApplication();
        long diff = new Date().getTime() - time;
        long r = 0;

        // Only minutes and seconds are used here, with no cap, so a two-hour-old time gives 120
        // plus minutes_ago.
        if (diff > minute) {
            r = (diff / minute);
            return r + context.getString(R.string.minutes_ago);
        }
        if (diff > minute_m) {
            r = (diff / minute_m);
            // A diff of 45300 ms gives 45 followed by the a_moment_m suffix.
            return r + context.getString(R.string.a_moment_m);
        }
        return context.getString(R.string.a_moment_ago);
    }

    /**
     * 判断两时间是否为相同日期
     *
     * @param c1
     * @param c2
     * @return
     */
    public static boolean isSameDay(Calendar c1, Calendar c2) {
        // 按 yyyyMMdd 格式化后比较，忽略时分秒
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Both instants are formatted in the formatter's default zone, not in each Calendar's own
        // zone, so only the default-zone calendar date is compared.
        return format.format(c1.getTime()).equals(format.format((c2.getTime())));
    }

    /**
     * 判断是否是今天
     *
     * @param current
     * @return
     */
    public static boolean isToday(Calendar current) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String dateNow = format.format(Calendar.getInstance().getTime());
        String dateTarget = format.format(current.getTime());
        return dateNow.equals(dateTarget);
    }

    /**
     * 判断是否是今天
     *
     * @param current
     * @return
     */
    public static boolean isToday(long current) {
        // 如果计算秒数，将秒转为毫秒
        if (String.valueOf(current).length() <= 10) {
            // The threshold here is at most 10 digits rather than fewer than 13, so 11- or
            // 12-digit values are taken as milliseconds in this method only.
            current = current * 1000;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String dateNow = format.format(Calendar.getInstance().getTime());
        String dateTarget = format.format(new Date(current));
        return dateNow.equals(dateTarget);
    }

    /**
     * 计算两日期相差的天数
     *
     * @param start
     * @param end
     */
    public static int daysBetween(Calendar start, Calendar end) {
        // Raw millisecond difference, so time of day matters: from 10:00 on one day to 09:00 two
        // days later is 47 hours, giving 1.
        long milliseconds = end.getTimeInMillis() - start.getTimeInMillis();
        // Division truncates toward zero and abs makes argument order irrelevant.
        return Math.abs((int) (milliseconds / (1000 * 3600 * 24)));
    }

    /**
     * 获取距离当前时间的天数
     *
     * @return
     */
    public static int getDayFromNow(long time) {
        // 将秒转为毫秒
        int days = (int) ((time * 1000 - new Date().getTime()) / day);
        // Input is always treated as seconds; the result is positive for future times, negative
        // for past ones, and truncated, so 36 hours ahead gives 1.
        return days;
    }

    /**
     * 把毫秒转换成：01:20:30这种形式
     *
     * @param timeMs
     * @return
     */
    public static String timeMsToString(int timeMs) {
        StringBuilder mFormatBuilder;
        Formatter mFormatter;
        mFormatBuilder = new StringBuilder();
        // The Formatter appends into mFormatBuilder using the default locale.
        mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        // Milliseconds truncate to whole seconds: 4830500 ms gives 4830 s, which is 1 h, 20 min
        // and 30 s, or "01:20:30".
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        // Hours are not wrapped, so 100 or more hours print with extra digits.
        int hours = totalSeconds / 3600;
        mFormatBuilder.setLength(0);
        // Both branches give three fields; under an hour the hour field is a literal "00", so
        // 90500 ms yields "00:01:30".
        return hours > 0 ? mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString() : mFormatter.format("00:%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Reads an "HH:mm:ss" string as a duration by prefixing the epoch date and parsing in UTC, so
     * "01:20:30" yields 4830000. A parse failure prints the trace and returns 0.
     */
    public static long stringToTimeMs(String time){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date t = format.parse("1970-01-01 "+time);
            return t.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Parses a full "yyyy-MM-dd HH:mm:ss" string as UTC, unlike fullTimestamp, which uses the
     * default zone. Returns 0 on failure.
     */
    public static long stringToTimeMsg(String time){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date t = format.parse(time);
            return t.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getMinuteAndSecond() {

        Calendar calander = Calendar.getInstance();
        // Current minute and second of the default-zone clock, each zero-padded, such as "05:09".
        return String.format("%02d", calander.get(Calendar.MINUTE)) + ":" + String.format("%02d", calander.get(Calendar.SECOND));
    }

    /*获取当前日期，格式为年月日直接拼接*/
    public static String getDate() {
        Calendar cd = Calendar.getInstance();
        int year = cd.get(Calendar.YEAR);
        // Fields are not zero-padded, so the length varies: month 3 and day 5 add "35", while
        // month 11 and day 15 add "1115".
        int month = cd.get(Calendar.MONTH) + 1;//获取的月份为真实月份减一,所以加一
        int day = cd.get(Calendar.DAY_OF_MONTH);
        return year + "" + month + "" + day + "";
    }

    public static int getDayofWeek() {
        Calendar cd = Calendar.getInstance();
        int day_of_week = cd.get(Calendar.DAY_OF_WEEK) - 1; //get current day ;// 0=Sunday 1=Monday..6=Saturday
        return day_of_week;
    }

    /*获取当前日期，格式为 年/月/日*/
    public static String getAirDate() {
        // Same unpadded fields as getDate, separated by slashes, such as year/3/5.
        Calendar cd = Calendar.getInstance();
        int year = cd.get(Calendar.YEAR);
        int month = cd.get(Calendar.MONTH) + 1;//获取的月份为真实月份减一,所以加一
        int day = cd.get(Calendar.DAY_OF_MONTH);
        return year + "/" + month + "/" + day + "";
    }

    public static String getDateByTimestamp(long timestamp) {
        // Input is always read as seconds; %tF prints yyyy-MM-dd in the default zone.
        Date d = new Date(timestamp * 1000);
        return String.format("%tF", d);
    }

    public static String getTime(String useTime) {
        // The string must be a decimal number of seconds, or parseLong throws
        // NumberFormatException.
        long userTime = Long.parseLong(useTime);
        Calendar cd = Calendar.getInstance();
        cd.setTimeInMillis(userTime * 1000);
        int year = cd.get(Calendar.YEAR);
        int month = cd.get(Calendar.MONTH) + 1;//获取的月份为真实月份减一,所以加一
        int day = cd.get(Calendar.DAY_OF_MONTH);
        return year + "/" + month + "/" + day + "";
    }

    /**
     * 把将服务器的时间由unixtime时间戳转换为自定义时间格式
     *
     * @param unitTime
     * @return
     */
    public static String unixtimeLongToString(long unitTime) {
        //1、把默认时区设为 Asia/Shanghai
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        //2、秒转为毫秒后按 yyyy-MM-dd HH:mm:ss 格式化
        String mFormatTime = "yyyy-MM-dd HH:mm:ss";
        // The formatter is created after setDefault, and SimpleDateFormat takes the default zone
        // when it is constructed, so this output is in Asia/Shanghai time.
        SimpleDateFormat sdf = new SimpleDateFormat(mFormatTime);
        String time = sdf.format(new Date(unitTime * 1000));
        return time;
    }

    /**
     * 获取现在时间（转换为指定格式）
     *
     * @return 按 formatDate 格式化的当前时间
     */
    public static String getFormatDate(String formatDate) {
        Date currentTime = new Date(System.currentTimeMillis());
        // The pattern comes from the caller; a malformed pattern makes this constructor throw
        // IllegalArgumentException.
        SimpleDateFormat formatter = new SimpleDateFormat(
                formatDate);
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * 根据日历时间获取格式化时间
     *
     * @param time 日历时间
     * @return 按 formatDate 格式化的时间
     */
    public static String getFormatDate(Calendar time, String formatDate) {
        // Only the Calendar's instant is used; output follows the default zone, not the Calendar's
        // zone.
        Date currentTime = new Date(time.getTimeInMillis());
        SimpleDateFormat formatter = new SimpleDateFormat(
                formatDate);
        String dateString = formatter.format(currentTime);
        return dateString;
    }

    /**
     * 获取距离某一天时间差
     *
     * @param Day
     * @param date
     * @return
     */
    public static int getDayFromDay(int Day, Date date) {

        Date now = new Date();
        // l is positive when date lies in the past.
        long l = now.getTime() - date.getTime();
        // 相差天数，四舍五入
        int mDay = Math.round(Math.abs(l) / (24f * 60 * 60 * 1000));
        // With Day 10, a date two days past gives 8, a date two days ahead gives 12, and a zero
        // difference keeps Day.
        return (l > 0) ? (Day - mDay) : (Day + mDay);

    }

    public static String getDayBefor(int key) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year boundaries; a negative key moves forward instead.
        calendar.add(Calendar.DATE, -key);
        String reStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date(calendar.getTimeInMillis()));
        return reStr;
    }

    public static String getDayBefor(Calendar calendar, int key) {
        // Changes the caller's Calendar in place, so two calls with key 1 on the same object move
        // it back two days in total.
        calendar.add(Calendar.DATE, -key);
        String reStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date(calendar.getTimeInMillis()));
        return reStr;
    }

    public static String getDayAfter(int key) {
        Calendar calendar = Calendar.getInstance();
        // Moves forward key days from now, rolling over month and year boundaries.
        calendar.add(Calendar.DATE, key);
        String reStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date(calendar.getTimeInMillis()));
        return reStr;
    }

    public static int getTimestamp() {
        Date dt = new Date();
        // Epoch seconds cast to int; values above Integer.MAX_VALUE wrap to negative.
        return (int) (dt.getTime() / 1000);
    }

    // 格式：yyyy-MM-dd HH:mm:ss
    public static long fullTimestamp(String formatTime) {
        // Parsed in the default zone; returns 0 when the text does not match.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(formatTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    // 将字符转换为时间戳
    public static long toTimestamp(String formatTime) {
        // Minute precision, so seconds and milliseconds in the result are zero; returns 0 on
        // failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = sdf.parse(formatTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    // 将字符转换为时间戳
    public static long toTimestamp_(String formatTime) {
        // Gives midnight of that day in the default zone; returns 0 on failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(formatTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 根据时间戳转换为格式化时间
     *
     * @param l 毫秒 or 秒
     * @return
     */
    public static String timestamp_YMDHMS(long l) {

        //如果秒级转为毫秒
        if (String.valueOf(l).length() < 13) {
            l = l * 1000;
        }
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String resu = formate.format(new Date(l));
        return resu;
    }

    /**
     * 根据时间戳转换为格式化时间
     *
     * @param l 毫秒 or 秒
     * @return
     */
    public static String timestamp_YMDHMSS(long l) {

        //如果秒级转为毫秒
        if (String.valueOf(l).length() < 13) {
            l = l * 1000;
        }
        // "SS" is milliseconds with at least two digits, so 7 ms prints "07" and 123 ms prints
        // "123".
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SS");
        String resu = formate.format(new Date(l));
        return resu;
    }

    /**
     * 根据13位时间戳转换为格式化时间
     *
     * @param l 毫秒 or 秒
     * @return
     */
    public static String timestamp_YMDHM(long l) {

        //如果秒级转为毫秒
        if (String.valueOf(l).length() < 13) {
            l = l * 1000;
        }
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String resu = formate.format(new Date(l));
        return resu;
    }

    /**
     * 根据13位时间戳转换为格式化时间
     *
     * @param ms
     * @return
     */
    public static String timestamp_MDHM(long ms) {
        //如果秒级转为毫秒
        if (String.valueOf(ms).length() < 13) {
            ms = ms * 1000;
        }
        // Month and day without the year, in the default zone.
        SimpleDateFormat formate = new SimpleDateFormat("MM-dd HH:mm");
        String resu = formate.format(new Date(ms));
        return resu;
    }

    /**
     * 根据13位时间戳转换为格式化时间
     *
     * @param l 毫秒 or 秒
     * @return
     */
    public static String timestamp_YMD(long l) {

        //如果秒级转为毫秒
        if (String.valueOf(l).length() < 13) {
            l = l * 1000;
        }
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd");
        String resu = formate.format(new Date(l));
        return resu;
    }

    public static String timeYMD(long l){

        //如果秒级转为毫秒
        if (String.valueOf(l).length() < 13) {
            l = l * 1000;
        }
        // Zero-padded month and day with Chinese year, month and day markers as literals.
        SimpleDateFormat formate = new SimpleDateFormat("yyyy年MM月dd日");
        String resu = formate.format(new Date(l));
        return resu;
    }

    /**
     * 根据13位时间戳转换为格式化时间
     *
     * @param l 毫秒 or 秒
     * @return
     */
    public static String timestamp_MD(long l) {

        //如果秒级转为毫秒
        if (String.valueOf(l).length() < 13) {
            l = l * 1000;
        }
        SimpleDateFormat formate = new SimpleDateFormat("MM-dd");
        String resu = formate.format(new Date(l));
        return resu;
    }

    /**
     * 将指定的日期转为时间戳（年和月）
     *
     * @return
     */
    public static long getYM(long c) {

        // 如果秒级转为毫秒
        if (String.valueOf(c).length() < 13) {
            c = c * 1000;
        }
        // Formatting to year and month and then parsing back truncates to midnight on the first
        // day of that month in the default zone.
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM");
        String dateNow = formate.format(new Date(c));

        try {
            Date date = formate.parse(dateNow);
            // Returns that month start in milliseconds, so any two instants in the same month give
            // the same value.
            return date.getTime();
        } catch (ParseException p) {
            p.printStackTrace();
        }
        return 0;
    }

    /**
     * 根据时间戳获取格式化时间（年和月）
     *
     * @param l 有秒级 或 毫秒
     * @return
     */
    public static String timeYM(long l) {
        //如果秒级转为毫秒
        if (String.valueOf(l).length() < 13) {
            l = l * 1000;
        }
        // Year and zero-padded month with Chinese literal markers.
        SimpleDateFormat formate = new SimpleDateFormat("yyyy年MM月");
        String resu = formate.format(new Date(l));
        return resu;
    }

    /**
     * 根据13位时间戳转换为格式化时间
     *
     * @param l 毫秒 or 秒
     * @return
     */
    public static String timestamp_HMS(long l) {

        //如果秒级转为毫秒
        if (String.valueOf(l).length() < 13) {
            l = l * 1000;
        }
        // Uses HH, so hours run 00 to 23.
        SimpleDateFormat formate = new SimpleDateFormat("HH:mm:ss");
        String resu = formate.format(new Date(l));
        return resu;
    }

    /**
     * 根据13位时间戳转换为格式化时间(时分)
     *
     * @param l 毫秒 or 秒
     * @return
     */
    public static String timestamp_HM(long l) {

        //如果秒级转为毫秒
        if (String.valueOf(l).length() < 13) {
            l = l * 1000;
        }
        // Hours and minutes only, HH giving 00 to 23.
        SimpleDateFormat formate = new SimpleDateFormat("HH:mm");
        String resu = formate.format(new Date(l));
        return resu;
    }

    /**
     * 根据13位时间戳转换为格式化时间(自定义格式)
     *
     * @param l 毫秒 or 秒
     * @return
     */
    public static String timestamp_custom(long l, String str) {
        if (String.valueOf(l).length() < 13) {
            l = l * 1000;
        }
        // The pattern comes from the caller, and the same seconds-or-milliseconds rule applies.
        SimpleDateFormat formate = new SimpleDateFormat(str);
        String resu = formate.format(new Date(l));
        return resu;
    }

    public static String times_CN(String time) {
        SimpleDateFormat formate = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        Long.valueOf(time).longValue();
        // Input must fit in an int number of seconds, or parseInt throws NumberFormatException.
        int temp = Integer.parseInt(time);
        // The 1000L literal keeps the multiplication in long, so large second counts do not
        // overflow int.
        String resu = formate.format(new Date(temp * 1000L));
        return resu;
    }

    /**
     * 将整数的秒数，转为 X天X时X分X秒 的格式
     *
     * @param totalSecond 总秒数
     * @return
     */
    public static String convertSecond2Day(int totalSecond) {
        StringBuilder format = new StringBuilder();
        int temp;
        int second = totalSecond;
        // 90061 seconds gives 1 day, leaving 3661, which gives 1 hour, then 1 minute and 1 second,
        // or "1天1时1分1秒".
        int day = second / (24 * 3600);

        second = totalSecond - day * 24 * 3600;
        int hour = second / 3600;

        temp = day * 24 * 3600 + hour * 3600;
        second = totalSecond - temp;
        int minute = second / 60;

        temp = day * 24 * 3600 + hour * 3600 + minute * 60;
        second = totalSecond - temp;
        // Zero parts are omitted, so 3600 gives "1时", and 0 or any negative input gives an empty
        // string.
        if (day > 0) {
            format.append(day).append("天");
        }
        if (hour > 0) {
            format.append(hour).append("时");
        }
        if (minute > 0) {
            format.append(minute).append("分");
        }
        if (second > 0) {
            format.append(second).append("秒");
        }
        return format.toString();
    }


}
