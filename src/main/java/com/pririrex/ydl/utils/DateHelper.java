/*
 * Parses and formats date strings shaped as year-month-day hour:minute:second, builds labels for
 * return-rate periods, and describes times relative to now. Each method makes its own formatter
 * per call and no state is shared, so calls can come in any order. getRelativeTime chains
 * formatDateTime and parseDateToMillis, and the 0 that parseDateToMillis returns on failure is
 * also the value isNotToday counts as not today. Failures surface three ways: a RuntimeException,
 * a 0, or an empty string, depending on the method.
 */
package com.pririrex.ydl.utils;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类：提供日期格式化、比较、相对时间、回报率标签等功能。
 */
public class DateHelper {
    /**
     * 将日期字符串格式化为带星期的日期字符串。
     * 输入格式：yyyy-MM-dd HH:mm:ss
     * 输出格式：yyyy-MM-dd EEEE（如 "2024-01-15 星期一"）
     *
     * @param dateStr 原始日期字符串
     * @return 格式化后的日期+星期字符串
     */
    public static String formatDateWithWeekday(String dateStr) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date;
        try {
            date = formatter.parse(dateStr);
        } catch (ParseException e) {
            // A malformed input therefore reaches the caller as an unchecked RuntimeException
            // wrapping the ParseException, not as the declared checked exception.
            throw new RuntimeException(e);
        }
        // No locale is passed, so the full weekday name from EEEE follows the device's default
        // format locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd EEEE");
        return dateFormat.format(date);
    }

    /**
     * 判断第一个日期是否晚于第二个日期。
     *
     * @param dateStr    待比较的日期字符串
     * @param compareStr 基准日期字符串
     * @return true 表示 compareStr 早于 dateStr
     */
    public static boolean isEarlierThan(String dateStr, String compareStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Date compareDate = null;
        try {
            date = format.parse(dateStr);
            compareDate = format.parse(compareStr);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        int result;
        // Three-way comparison of the two instants; only a compareStr strictly before dateStr
        // yields true, so equal times return false.
        if (compareDate.getTime() < date.getTime()) {
            result = 1;
        } else if (compareDate.getTime() == date.getTime()) {
            result = 2;
        } else if (compareDate.getTime() > date.getTime()) {
            result = 3;
        } else {
            result = 0;
        }
        return result == 1;
    }

    /**
     * 将日期字符串解析为毫秒时间戳。
     *
     * @param dateStr 日期字符串
     * @param pattern 日期格式
     * @return 毫秒时间戳
     */
    public static long parseDateToMillis(String dateStr, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date;
        try {
            date = sdf.parse(dateStr);
            return date != null ? date.getTime() : 0;
        } catch (ParseException e) {
            // Failures print a stack trace and return 0, the same value getRelativeTime and
            // isNotToday then receive.
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取今日的日期+星期字符串
     *
     * @return 格式：yyyy-MM-dd EEEE（如 "2024-01-15 星期一"）
     */
    public static String getTodayWithWeekday() {
        Calendar calendar = Calendar.getInstance();
        java.util.Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd EEEE", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * 获取今日日期字符串，将连字符替换为斜杠。
     *
     * @return 格式：yyyy/MM/dd
     */
    public static String getTodayDateSlash() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            java.util.Date currentDate = new java.util.Date();
            // replaceAll takes a regex, but a lone hyphen matches only itself, so each hyphen in
            // the date becomes a slash.
            return dateFormat.format(currentDate).replaceAll("-", "/");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取当前日期时间字符串。
     *
     * @return 格式：yyyy-MM-dd HH:mm:ss（如 "2024-01-15 14:30:00"）
     */
    public static String getCurrentDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            java.util.Date currentDate = new java.util.Date();
            return dateFormat.format(currentDate);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取回报率标签。
     *
     * @param type 统计周期天数（1、7、30、90、365）
     * @return 标签字符串（如 "昨日回报率"、"周回报率"）
     */
    public static String getYieldRateLabel(int type) {
        // Only period lengths of 1, 7, 30, 90 and 365 days have labels; any other value, including
        // 0 or negatives, gets an empty string.
        if (type == 1) {
            return "昨日" + "回报率";
        } else if (type == 7) {
            return "周" + "回报率";
        } else if (type == 30) {
            return "月" + "回报率";
        } else if (type == 90) {
            return "季度" + "回报率";
        } else if (type == 365) {
            return "年" + "回报率";
        } else {
            return "";
        }
    }

    /**
     * 格式化日期时间字符串
     *
     * @param dateStr       原始日期字符串（yyyy-MM-dd HH:mm:ss 格式）
     * @param targetPattern 目标格式（如 "yyyy-MM-dd", "MM/dd HH:mm" 等）
     * @return 格式化后的字符串，解析失败返回空字符串
     */
    public static String formatDateTime(String dateStr, String targetPattern) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Built outside the try, so an invalid targetPattern throws IllegalArgumentException to
        // the caller, while a null or malformed dateStr is caught and yields an empty string.
        SimpleDateFormat outputFormat = new SimpleDateFormat(targetPattern, Locale.getDefault());
        try {
            Date date = inputFormat.parse(dateStr);
            return date != null ? outputFormat.format(date) : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取当前日期往前/往后推指定月份的日期字符串
     *
     * @param baseDate     未使用
     * @param monthOffset  月份偏移量（正数往后，负数往前）
     * @return 目标月份字符串，格式：yyyy-MM
     */
    public static String getMonthOffset(String baseDate, int monthOffset) {
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        // baseDate is not read; the offset counts from the current moment. Calendar.add clamps the
        // day of month when the target month is shorter, so one month after the 31st still lands
        // in the next month.
        calendar.setTime(new java.util.Date());

        // 设置偏移月份
        calendar.add(Calendar.MONTH, monthOffset);

        // 获取目标月份
        java.util.Date targetDate = calendar.getTime();
        SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM");
        return yearMonthFormat.format(targetDate);
    }

    /**
     * 获取相对时间描述
     *
     * @param relativeStr 日期字符串（格式：yyyy-MM-dd HH:mm:ss）
     * @return 相对时间字符串（如"3分钟前"、"昨天"等）
     */
    public static String getRelativeTime(String relativeStr) {
        // Round-trips the input through the same pattern; a failure becomes an empty string, which
        // parseDateToMillis turns into 0 and so into the day-resolution branch.
        String time = DateHelper.formatDateTime(relativeStr, "yyyy-MM-dd HH:mm:ss");
        // 将字符串格式化为毫秒数
        long timestampMillis = DateHelper.parseDateToMillis(time, "yyyy-MM-dd HH:mm:ss");
        // 计算相对时间表示
        long now = System.currentTimeMillis();
        // Positive for past times; a future timestamp gives a negative width and falls into the
        // minute-resolution branch.
        long timestampWidth = now - timestampMillis;
        // The resolution follows the gap: under an hour minutes (180000 ms reads as 3 minutes),
        // under 24 hours hours, otherwise days.
        if (timestampWidth < DateUtils.HOUR_IN_MILLIS) {
            return (String) DateUtils.getRelativeTimeSpanString(timestampMillis, now, DateUtils.MINUTE_IN_MILLIS);
        } else if (timestampWidth < DateUtils.DAY_IN_MILLIS) {
            return (String) DateUtils.getRelativeTimeSpanString(timestampMillis, now, DateUtils.HOUR_IN_MILLIS);
        } else {
            return (String) DateUtils.getRelativeTimeSpanString(timestampMillis, now, DateUtils.DAY_IN_MILLIS);
        }
    }

    /**
     * 判断指定日期是否为"今天"
     *
     * @param dateTimestamp 日期的毫秒时间戳
     * @return 如果目标日期不是"今天"则返回true
     */
    public static boolean isNotToday(long dateTimestamp) {
        // 获取当前日期（设置为当天的开始时间）
        Calendar calendar = Calendar.getInstance();
        // Truncating now to midnight in the default time zone gives the start of today's window,
        // which ends at the next midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date today = calendar.getTime();

        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrow = calendar.getTime();

        // 将目标时间戳转换为Date对象
        Date targetDate = new Date(dateTimestamp);

        // 0 always counts as not today. Exactly midnight tonight belongs to tomorrow, so it
        // counts as not today.
        return dateTimestamp == 0 || targetDate.before(today) || !targetDate.before(tomorrow);
    }

    /**
     * 获取简化星期字符串
     *
     * @param dateTimeStr 格式: yyyy-MM-dd EEEE
     * @return 格式: MM-dd 周X
     */
    public static String shortenWeekday(String dateTimeStr) {
        // 去掉年份部分
        String datePart = dateTimeStr.substring(5);
        // 简化星期
        return datePart.replace("星期", "周");
    }
}
