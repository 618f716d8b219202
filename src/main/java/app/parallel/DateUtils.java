/*
 * Parses, converts and formats dates between java.util.Date and ThreeTen local types. Two zones
 * are involved. Some methods use the device's default zone, while the server variants use the
 * fixed offset from ServerZone. Several public methods are thin aliases that forward to these
 * helpers. Null input to a formatting method gives an empty string, and null input to a parser
 * gives null.
 */
package app.parallel;

import android.util.Log;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoField;

import java.util.Arrays;
import java.util.Objects;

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
     * Tried in order, from three fraction digits down to none. Each pattern needs a literal
     * trailing Z.
     */
    public static final List<DateTimeFormatter> dateParsers = Arrays.asList(new DateTimeFormatter[]{DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SS'Z'", Locale.US), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.S'Z'", Locale.US), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)});

    /**
     * Returns the first successful parse. An error is logged for every pattern that fails, so
     * input without fraction digits logs three errors before it parses. Null input, or input
     * matching no pattern, yields null.
     */
    public static final LocalDateTime parseDateTime(String s) {
        if (s != null) {
            for (DateTimeFormatter formatter : dateParsers) {
                try {
                    // Touches LocalDateTime so it is initialized before parsing
                    LocalDateTime min = LocalDateTime.MIN;
                    Objects.requireNonNull(formatter, "formatter");
                    return formatter.parse(s, LocalDateTime.FROM);
                } catch (Exception e) {
                    Log.e("DateParser", "Invalid date format for ".concat(s));
                }
            }
        }
        return null;
    }

    /**
     * Moves a date-time to the last moment of its day by setting hour 23, minute 59, second 59 and
     * nano 999. For example, 10:15:30.5 becomes 23:59:59.000000999, because withNano counts
     * nanoseconds.
     */
    public static final LocalDateTime endOfDay(LocalDateTime dateTime) {
        LocalTime hourTime = dateTime.toLocalTime().withHour(23);
        LocalDateTime withHour = LocalDateTime.of(dateTime.toLocalDate(), hourTime);
        LocalTime minuteTime = withHour.toLocalTime();
        if (minuteTime.getMinute() != 59) {
            ChronoField.MINUTE_OF_HOUR.checkValidValue(59);
            minuteTime = LocalTime.of(minuteTime.getHour(), 59, minuteTime.getSecond(), minuteTime.getNano());
        }
        LocalDateTime withMinute = LocalDateTime.of(withHour.toLocalDate(), minuteTime);
        LocalTime secondTime = withMinute.toLocalTime();
        if (secondTime.getSecond() != 59) {
            ChronoField.SECOND_OF_MINUTE.checkValidValue(59);
            secondTime = LocalTime.of(secondTime.getHour(), secondTime.getMinute(), 59, secondTime.getNano());
        }
        LocalDateTime withSecond = LocalDateTime.of(withMinute.toLocalDate(), secondTime);
        LocalTime nanoTime = withSecond.toLocalTime().withNano(999);
        return LocalDateTime.of(withSecond.toLocalDate(), nanoTime);
    }

    /**
     * The calendar day is taken in the fixed server offset, not the device zone. For example, an
     * instant at 03:00 UTC falls on the previous day.
     */
    public static final LocalDate toServerLocalDate(Date date) {
        Instant instant = Instant.ofEpochMilli(date.getTime());
        ZoneId zoneId = ServerZone.serverZoneId;
        LocalDate localDate = ZonedDateTime.ofInstant(instant, zoneId).toLocalDate();
        return localDate;
    }

    public static final LocalDateTime toServerLocalDateTime(Date date) {
        Instant instant = Instant.ofEpochMilli(date.getTime());
        ZoneId zoneId = ServerZone.serverZoneId;
        // Touches LocalDateTime so it is initialized before the conversion
        LocalDateTime min = LocalDateTime.MIN;
        Objects.requireNonNull(instant, "instant");
        Objects.requireNonNull(zoneId, "zone");
        // The offset is found from the instant, so 03:00 UTC maps to 22:00 on the previous day.
        ZoneOffset offset = zoneId.getRules().getOffset(instant);
        return LocalDateTime.ofEpochSecond(instant.getEpochSecond(), instant.getNano(), offset);
    }

    /**
     * Inverse of toServerLocalDateTime. The value is read as wall time in the server offset, so
     * 22:00 maps to 03:00 UTC the next day.
     */
    public static final long toServerEpochMillis(LocalDateTime dateTime) {
        return dateTime.toInstant(ServerZone.serverZoneId.getRules().getOffset(dateTime)).toEpochMilli();
    }

    /**
     * Keeps the date and sets the time to exactly 03:00:00.000000000.
     */
    public static final LocalDateTime atThreeAm(LocalDateTime dateTime) {
        LocalTime hourTime = dateTime.toLocalTime().withHour(3);
        LocalDateTime withHour = LocalDateTime.of(dateTime.toLocalDate(), hourTime);
        LocalTime minuteTime = withHour.toLocalTime();
        if (minuteTime.getMinute() != 0) {
            ChronoField.MINUTE_OF_HOUR.checkValidValue(0);
            minuteTime = LocalTime.of(minuteTime.getHour(), 0, minuteTime.getSecond(), minuteTime.getNano());
        }
        LocalDateTime withMinute = LocalDateTime.of(withHour.toLocalDate(), minuteTime);
        LocalTime secondTime = withMinute.toLocalTime();
        if (secondTime.getSecond() != 0) {
            ChronoField.SECOND_OF_MINUTE.checkValidValue(0);
            secondTime = LocalTime.of(secondTime.getHour(), secondTime.getMinute(), 0, secondTime.getNano());
        }
        LocalDateTime withSecond = LocalDateTime.of(withMinute.toLocalDate(), secondTime);
        LocalTime nanoTime = withSecond.toLocalTime().withNano(0);
        return LocalDateTime.of(withSecond.toLocalDate(), nanoTime);
    }

    public static final String formatMediumDate(Date date) {
        String s;
        if (date != null) {
            // Creates a new medium-style formatter on every call and uses the device's default
            // zone.
            s = DateFormat.getDateInstance(2, Locale.US).format(date);
        } else {
            s = null;
        }
        return s == null ? "" : s;
    }

    public static final String formatLongDate(Date date) {
        return date == null ? "" : longDateFormat.format(date);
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

    /**
     * Expects the form yyyyMMdd with no separators. Null input, or input the parser rejects,
     * returns null.
     */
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

    public static final LocalDateTime toLocalDateTime(Date date) {
        // Uses the device's default zone, unlike toServerLocalDateTime.
        return LocalDateTime.ofInstant(DateTimeUtils.toInstant(date), ZoneId.systemDefault());
    }

    public static final LocalDate toLocalDate(Date date) {
        return toLocalDateTime(date).toLocalDate();
    }

    public static final LocalDateTime parseDate(String s) {
        return parseDateTime(s);
    }

    /**
     * Unlike toLocalDate, this uses the server offset.
     */
    public static final LocalDate toLocalDate2(Date date) {
        return toServerLocalDate(date);
    }

    public static final LocalDateTime toStartOfDay(LocalDateTime dateTime) {
        return dateTime.toLocalDate().atStartOfDay();
    }

    public static final LocalDateTime toEndOfDay(LocalDateTime dateTime) {
        return endOfDay(dateTime);
    }

    public static final LocalDateTime toEndOfDay(LocalDate date) {
        // Starts from midnight and moves to that day's final moment through endOfDay.
        return endOfDay(date.atStartOfDay());
    }

    public static final long toEpochMillisLocal(LocalDateTime dateTime) {
        return dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Reads the value in the server offset. toEpochMillisLocal uses the device zone instead.
     */
    public static final long toEpochMillis(LocalDateTime dateTime) {
        return toServerEpochMillis(dateTime);
    }
}
