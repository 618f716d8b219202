package com.zenrador.fismobile.api.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Converts .Net date time: e.g. /Date(1576567445063-0500)/
 *
 * with:
 * - 1576567445063 - epoch in milliseconds
 * - 0500          - time zone offset
 *
 * Raw date is in UTC.
 */
internal val DATE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US).withZone(ZoneId.of("UTC"))
/**
 * The offset must be a sign and four digits; /Date(1576567445063)/ without one does not match.
 */
internal val regex = Regex("/Date\\((\\d+)([+-]\\d{4})\\)/")

class MoshiMicrosoftDateConverter : JsonAdapter<Date>() {

    companion object {
        val YYYY_MM_DD_FORMATTER: SimpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
    }

    override fun fromJson(reader: JsonReader): Date? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            null
        } else {
            // Trim whitespace
            val correctedSizeValue = reader.nextString().trim()
            // find searches anywhere in the trimmed text, so characters around the /Date(...)/
            // part are ignored.
            val match = regex.find(correctedSizeValue)

            // groups counts the whole match plus the two capture groups, so every match gives 3.
            if (match?.groups?.size == 3) {
                // Broken up date string (well, regex!)
                match.groupValues.let {
                    // Initialise a calendar to the same time zone offset as in the original date string
                    val calendar =
                        Calendar.getInstance().apply { timeZone = TimeZone.getTimeZone("GMT${it[2]}") }
                    // Set the calendar date time to the epoch milliseconds in the original date string
                    calendar.timeInMillis = it[1].toLong()
                    // Return the date
                    calendar.time
                }
            } else {
                // Eight characters are read as yyyyMMdd in UTC and turned into local midnight of
                // that day; other lengths give null.
                if (correctedSizeValue.length == 8) {
                    val dt = DATE_TIME_FORMATTER.parse(correctedSizeValue)
                    val ld = LocalDate.from(dt)
                    val date = DateTimeUtils.toDate(ld.atStartOfDay(ZoneId.systemDefault()).toInstant())
                    date
                } else {
                    null
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Date?) {
        value?.let {
            // Sets a calendar date to the given date, but we're only really doing this to figure out the
            // offset
            val calendar = Calendar.getInstance().apply { time = it }

            // DST_OFFSET == 16
            val rawOffset = calendar.get(Calendar.DST_OFFSET)
            val offsetMinutes = TimeUnit.MILLISECONDS.toMinutes(rawOffset.toLong())
            // Writes the DST offset as four-digit hours and minutes after a fixed "-" sign; with
            // DST_OFFSET 0 this gives /Date(1576567445063-0000)/.
            writer.value("/Date(${it.time}-${String.format(Locale.US, "%02d%02d", offsetMinutes / 60, offsetMinutes % 60)})/")
        } ?: run {
            writer.nullValue()
        }
    }
}
