package com.zenrador.fismobile.api.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Converts .Net date time: e.g. /Date(1576567445063-0500)/
 *
 * with:
 * - 1576567445063 - epoch in milliseconds
 * - 0500          - time zone offset
 *
 * Raw date is in UTC.
 */
class MoshiMicrosoftDateTimeConverter : JsonAdapter<ZonedDateTime>() {

    override fun fromJson(reader: JsonReader): ZonedDateTime? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<Unit>()
            null
        } else {
            // Trim whitespace
            val correctedSizeValue = reader.nextString().trim()
            val match = regex.find(correctedSizeValue)

            if (match?.groups?.size == 3) {
                match.groupValues.let {
                    // Use the same time zone offset as in the original date string
                    val zoneOffset = ZoneId.of("GMT${it[2]}")
                    val rettem = ZonedDateTime.ofInstant(Instant.ofEpochMilli(it[1].toLong()), zoneOffset)
                    rettem
                }
            } else {
                // Eight characters are read as yyyyMMdd with the UTC zone; any other unmatched
                // value gives null.
                if (correctedSizeValue.length == 8) {
                    //valid date, parse accordingly
                    val dt = LocalDate.parse(correctedSizeValue, DATE_TIME_FORMATTER)
                    dt.atStartOfDay(ZoneOffset.UTC)
                } else {
                    null
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
        value?.let {
            // Only epoch milliseconds are written, e.g. /Date(1576567445063)/, with no offset.
            writer.value("/Date(${it.toInstant().toEpochMilli()})/")
        } ?: run {
            writer.nullValue()
        }
    }
}
