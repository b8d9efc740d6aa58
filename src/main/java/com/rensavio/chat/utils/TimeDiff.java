package com.rensavio.chat.utils;

/**
 * A time span split into whole days, the hours left over and the minutes left over. A span in
 * the future gives negative parts.
 */
public class TimeDiff {

    private final long days;
    private final long hours;
    private final long minutes;

    public TimeDiff(long millis) {
        this.days = millis / (24L * 60 * 60 * 1000);
        this.hours = millis / (60L * 60 * 1000) % 24;
        this.minutes = millis / (60L * 1000) % 60;
    }

    public long getDays() {
        return days;
    }

    public long getHours() {
        return hours;
    }

    public long getMinutes() {
        return minutes;
    }
}
