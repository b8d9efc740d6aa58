package com.rensavio.chat.utils;

/**
 * The span between two "yyyy-MM-dd HH:mm:ss" times.
 */
public class TimeDiffCalculator {

    /**
     * The span from the second time to the first. A time that cannot be read counts as the
     * start of the epoch.
     */
    public static TimeDiff calculate(String time, String earlierTime) {
        return new TimeDiff(TimeUtils.parseMillis(time) - TimeUtils.parseMillis(earlierTime));
    }
}
