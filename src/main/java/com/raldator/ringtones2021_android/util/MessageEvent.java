/*
 * Carries one integer code as an event, and the constants 0 to 14 name the codes. updatePro (0)
 * and UpdatePro (12) differ only in case and are different codes.
 */
package com.raldator.ringtones2021_android.util;

public class MessageEvent {
    public static final int updatePro = 0;

    public static final int UpdateMusic = 1;

    public static final int UpdateLifeEVent = 2;

    public static final int UpdateYear = 3;

    public static final int UpdateYearEVent = 4;


    public static final int UpdateMonth = 5;

    public static final int UpdateMonthEVent = 6;

    public static final int UpdateWeek= 7;


    public static final int UpdateWeekEVent = 8;

    public static final int UpdateDay = 9;

    public static final int UpdateDayEVent = 10;

    public static final int UpdateSetting = 11;

    public static final int UpdatePro = 12;

    public static final int point = 13;

    public static final int password = 14;

    public MessageEvent(int message) {
        this.message = message;
    }

    /**
     * Public and not final, so the code can change after construction. getMessage returns the same
     * field.
     */
    public int message;

    public int getMessage() {
        return message;
    }
}
