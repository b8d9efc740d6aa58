package com.rensavio.chat.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Times are kept as "yyyy-MM-dd HH:mm:ss" text, as the server sends them.
 */
public class TimeUtils {

    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * The time in milliseconds, or 0 when the text is not a time.
     */
    static long parseMillis(String time) {
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(TIME_PATTERN).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getCurrentTime() {
        return formatTime(new Date());
    }

    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String formatTime(Date date) {
        return new SimpleDateFormat(TIME_PATTERN).format(date);
    }

    /**
     * The time without its seconds, e.g. "2021-03-05 14:22". Text that is not a time comes back
     * as it is.
     */
    public static String formatTime(String time) {
        long millis = parseMillis(time);
        if (millis == 0) {
            return time;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /**
     * The day the given number of days from today, e.g. "03月08日".
     */
    public static String formatTime(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return new SimpleDateFormat("MM月dd日").format(calendar.getTime());
    }

    /**
     * The time the given number of minutes after another time. Text that is not a time comes
     * back as it is.
     */
    public static String offsetTime(String time, int minutes) {
        long millis = parseMillis(time);
        if (millis == 0) {
            return time;
        }
        return formatTime(new Date(millis + minutes * 60L * 1000));
    }

    /**
     * Seconds from the given time until now; negative for a time still to come, 0 when the text
     * is not a time.
     */
    public static long getElapsedTime(String time) {
        long millis = parseMillis(time);
        if (millis == 0) {
            return 0;
        }
        return (System.currentTimeMillis() - millis) / 1000;
    }

    /**
     * How long ago the given time was, or null when the text is not a time.
     */
    public static TimeDiff getTimeDiff(String time) {
        long millis = parseMillis(time);
        if (millis == 0) {
            return null;
        }
        return new TimeDiff(System.currentTimeMillis() - millis);
    }

    public static TimeDiff getTimeDiff(long seconds) {
        return new TimeDiff(seconds * 1000);
    }
}
