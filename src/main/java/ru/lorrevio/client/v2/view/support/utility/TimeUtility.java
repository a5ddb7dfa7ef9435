/*
 * Converts instants to date4j DateTime values and formats them as relative day labels or as
 * day-month-year text, using Moscow whenever a time zone is null. getStringRepresentation relies
 * on compareDays. compareDays uses computeDelta's milliseconds since midnight to decide whether
 * two instants fall on the same or on adjacent calendar days.
 */
package ru.lorrevio.client.v2.view.support.utility;

import android.content.Context;

import androidx.annotation.Nullable;

import hirondelle.date4j.DateTime;

import java.util.TimeZone;

import ru.lorrevio.client.R;

public class TimeUtility {

    public final static TimeZone MOSCOW_TIME_ZONE = TimeZone.getTimeZone("Europe/Moscow");

    public static TimeZone getMoscowTimeZone() {
        return MOSCOW_TIME_ZONE;
    }

    /**
     * Returns 0 for the same day, 1 or 2 when first is later by one day or more, and -1 or -2 when
     * second is later. The later instant's time since midnight is the same-day limit, and that
     * plus one day is the yesterday limit. If the later instant is at 10:00 its limit is
     * 36,000,000 ms, so an earlier 23:00 the day before, 39,600,000 ms away, falls between the
     * limits and returns 1.
     */
    public static int compareDays(long first, long second, @Nullable TimeZone tz) {
        if (tz == null) {
            tz = getMoscowTimeZone();
        }
        long delta = Math.abs(first-second);

        if (first>second) {
            long timeDelta = computeDelta(first, tz);
            if (delta<timeDelta) {
                return 0;
            }
            long valueError = 24 * 60 * 60 * 1000; // "milliseconds, seconds, minutes, hours"
            if (delta<timeDelta+valueError) {
                return 1;
            }
            return 2;
        }
        else {
            long timeDelta = computeDelta(second, tz);
            if (delta<timeDelta) {
                return 0;
            }
            long valueError = 24 * 60 * 60 * 1000;
            if (delta<timeDelta+valueError) {
                return -1;
            }
            return -2;
        }
    }

    // Milliseconds elapsed since the start of the day of the given instant
    public static long computeDelta(long time, @Nullable TimeZone timezone) {
        DateTime dateTime = convert(time, timezone);
        // Sub-second milliseconds are dropped, and the int product peaks at 86,399,000, which
        // fits.
        return (dateTime.getSecond() + dateTime.getMinute() * 60 + dateTime.getHour() * 3600) * 1000;
    }

    public static DateTime convert(long timeStamp, @Nullable TimeZone tz) {
        if (tz == null) {
            tz = getMoscowTimeZone();
        }
        return DateTime.forInstant(timeStamp, tz);
    }

    public static DateTime now(@Nullable TimeZone tz) {
        if (tz == null) {
            tz = getMoscowTimeZone();
        }
        return DateTime.now(tz);
    }

    public static String getStringRepresentation(Context context, DateTime dateTime, @Nullable TimeZone timeZone) {
        if (timeZone == null) {
            timeZone = getMoscowTimeZone();
        }
        long target = dateTime.getMilliseconds(timeZone);
        long base = System.currentTimeMillis();
        // Now is passed as first, so 0 means today and 1 yesterday; dates after today give
        // negative results and fall through to the day-month text.
        int baseTarget = compareDays(base, target, timeZone);
        if (baseTarget==0) {
            return context.getResources().getString(R.string.support_date_month_today);
        }
        if (baseTarget==1) {
            return context.getResources().getString(R.string.support_date_month_yesterday);
        }
        // Builds "day month", such as 5 followed by the resource name of month 3, and adds the
        // year only when it differs from the current year in the same zone.
        StringBuilder str = new StringBuilder(dateTime.getDay().toString());
        str.append(" ");
        str.append(getMonthString(context, dateTime));

        int currentYear = now(timeZone).getYear();
        int inputDateYear = dateTime.getYear();
        if (inputDateYear != currentYear) {
            str.append(" ");
            str.append(Integer.toString(inputDateYear));
        }
        return str.toString();
    }

    public static String getStringRepresentation(Context context, long instant, @Nullable TimeZone timeZone) {
        // Converts with the same zone used for formatting, so the day labels and the DateTime
        // fields agree.
        return getStringRepresentation(context, convert(instant, timeZone), timeZone);
    }

    public static String getMonthString(Context context, DateTime dateTime) {
        return getMonthString(context, dateTime.getMonth().intValue());
    }

    public static String getMonthString(Context context, int month) {
        // Months are 1-based, as in date4j; any value outside 1 to 12 returns an empty string
        // instead of throwing.
        switch (month) {
            case 1: {
                return context.getResources().getString(R.string.support_date_month_january);
            }
            case 2: {
                return context.getResources().getString(R.string.support_date_month_february);
            }
            case 3: {
                return context.getResources().getString(R.string.support_date_month_march);
            }
            case 4: {
                return context.getResources().getString(R.string.support_date_month_april);
            }
            case 5: {
                return context.getResources().getString(R.string.support_date_month_may);
            }
            case 6: {
                return context.getResources().getString(R.string.support_date_month_june);
            }
            case 7: {
                return context.getResources().getString(R.string.support_date_month_july);
            }
            case 8: {
                return context.getResources().getString(R.string.support_date_month_august);
            }
            case 9: {
                return context.getResources().getString(R.string.support_date_month_september);
            }
            case 10: {
                return context.getResources().getString(R.string.support_date_month_october);
            }
            case 11: {
                return context.getResources().getString(R.string.support_date_month_november);
            }
            case 12: {
                return context.getResources().getString(R.string.support_date_month_december);
            }
            default: {
                return "";
            }
        }
    }

    public static long getNowInMoscowTimeZone() {
        final TimeZone timeZoneDefault = TimeZone.getDefault();
        final TimeZone timeZoneMoscow = MOSCOW_TIME_ZONE;
        // Zones with identical rules skip the shift. Otherwise the current instant is moved by the
        // default zone's offset minus Moscow's, so formatting the result in the default zone shows
        // Moscow wall time: with the default at +2 h and Moscow at +3 h, it returns now plus one
        // hour.
        if (timeZoneDefault.hasSameRules(timeZoneMoscow)) {
            return System.currentTimeMillis();
        }
        long now = System.currentTimeMillis();
        return now - ((long) timeZoneDefault.getOffset(now)-timeZoneMoscow.getOffset(now));
    }

}
