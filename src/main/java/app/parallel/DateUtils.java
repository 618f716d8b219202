package app.parallel;

import android.util.Log;

import app.encoding.BundleBuilder;

import app.encoding2.CollectionUtils;

import temporal.ChronoField;

import time.Instant;
import time.LocalDate;
import time.LocalDateTime;
import time.LocalTime;
import time.ZoneId;
import time.ZoneOffset;
import time.ZonedDateTime;

import timeformat.DateTimeFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateUtils {
    public static final SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
    public static final SimpleDateFormat longDateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
    public static final SimpleDateFormat slashDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    public static final DateTimeFormatter longDateParser = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US);
    /**
     * Tried in order from three fractional digits down to none. The first one that parses wins.
     */
    public static final List<DateTimeFormatter> dateParsers = CollectionUtils.listOf(new DateTimeFormatter[]{DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.US), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.S'Z'", Locale.US), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)});

    /**
     * Returns null for null input or when no pattern matches. Each failed pattern logs an error,
     * so one bad string can log up to four times.
     */
    public static final LocalDateTime parseDateTime(String s) {
        if (s != null) {
            for (DateTimeFormatter formatter : dateParsers) {
                try {
                    // Touches LocalDateTime so it is initialized before parsing
                    LocalDateTime min = LocalDateTime.MIN;
                    BundleBuilder.requireNonNull(formatter, "formatter");
                    return formatter.parse(s, LocalDateTime.FROM);
                } catch (Exception e) {
                    Log.e("DateParser", "Invalid date format for ".concat(s));
                }
            }
        }
        return null;
    }

    /**
     * Keeps the date and sets the time to 23:59:59 with nano 999, which is 999 nanoseconds, not
     * 999 milliseconds.
     */
    public static final LocalDateTime endOfDay(LocalDateTime dateTime) {
        LocalTime hourTime = dateTime.time.withHour(23);
        LocalDateTime withHour = dateTime.with(dateTime.date, hourTime);
        LocalTime minuteTime = withHour.time;
        if (minuteTime.minute != 59) {
            ChronoField.MINUTE_OF_HOUR.checkValidValue(59);
            minuteTime = LocalTime.create(minuteTime.hour, 59, minuteTime.second, minuteTime.nano);
        }
        LocalDateTime withMinute = withHour.with(withHour.date, minuteTime);
        LocalTime secondTime = withMinute.time;
        if (secondTime.second != 59) {
            ChronoField.SECOND_OF_MINUTE.checkValidValue(59);
            secondTime = LocalTime.create(secondTime.hour, secondTime.minute, 59, secondTime.nano);
        }
        LocalDateTime withSecond = withMinute.with(withMinute.date, secondTime);
        LocalTime nanoTime = withSecond.time.withNano(999);
        return withSecond.with(withSecond.date, nanoTime);
    }

    /**
     * Gives the calendar date at UTC-5, so an instant at 02:00 UTC falls on the previous day.
     */
    public static final LocalDate toServerLocalDate(Date date) {
        Instant instant = Instant.ofEpochMilli(date.getTime());
        ZoneId zoneId = ServerZone.serverZoneId;
        LocalDate localDate = ZonedDateTime.ofInstant(instant, zoneId).dateTime.date;
        return localDate;
    }

    public static final LocalDateTime toServerLocalDateTime(Date date) {
        Instant instant = Instant.ofEpochMilli(date.getTime());
        ZoneId zoneId = ServerZone.serverZoneId;
        // Touches LocalDateTime so it is initialized before the conversion
        LocalDateTime min = LocalDateTime.MIN;
        BundleBuilder.requireNonNull(instant, "instant");
        BundleBuilder.requireNonNull(zoneId, "zone");
        ZoneOffset offset = zoneId.getRules().getOffset(instant);
        return LocalDateTime.ofEpochSecond(instant.seconds, instant.nanos, offset);
    }

    /**
     * Inverse of toServerLocalDateTime: reads the wall time as UTC-5, e.g. 00:00 local becomes
     * 05:00 UTC.
     */
    public static final long toServerEpochMillis(LocalDateTime dateTime) {
        return dateTime.toInstant(ServerZone.serverZoneId.getRules().getOffset(dateTime)).toEpochMilli();
    }

    /**
     * Keeps the date and sets the time to exactly 03:00:00.000000000.
     */
    public static final LocalDateTime atThreeAm(LocalDateTime dateTime) {
        LocalTime hourTime = dateTime.time.withHour(3);
        LocalDateTime withHour = dateTime.with(dateTime.date, hourTime);
        LocalTime minuteTime = withHour.time;
        if (minuteTime.minute != 0) {
            ChronoField.MINUTE_OF_HOUR.checkValidValue(0);
            minuteTime = LocalTime.create(minuteTime.hour, 0, minuteTime.second, minuteTime.nano);
        }
        LocalDateTime withMinute = withHour.with(withHour.date, minuteTime);
        LocalTime secondTime = withMinute.time;
        if (secondTime.second != 0) {
            ChronoField.SECOND_OF_MINUTE.checkValidValue(0);
            secondTime = LocalTime.create(secondTime.hour, secondTime.minute, 0, secondTime.nano);
        }
        LocalDateTime withSecond = withMinute.with(withMinute.date, secondTime);
        LocalTime nanoTime = withSecond.time.withNano(0);
        return withSecond.with(withSecond.date, nanoTime);
    }

    /**
     * Style 2 is DateFormat.MEDIUM. A null date gives an empty string, not null.
     */
    public static final String formatMediumDate(Date date) {
        String s;
        if (date != null) {
            s = DateFormat.getDateInstance(2, Locale.US).format(date);
        } else {
            s = null;
        }
        return s == null ? "" : s;
    }

    public static final String formatSlashDate(Date date) {
        String s;
        if (date != null) {
            s = slashDateFormat.format(date);
        } else {
            s = null;
        }
        return s == null ? "" : s;
    }

    public static final Date parseCompactDate(String s) {
        Date date = null;
        if (s != null) {
            try {
                date = compactDateFormat.parse(s);
            } catch (Exception e) {
                // unparseable input yields null
            }
        }
        return date;
    }
}
