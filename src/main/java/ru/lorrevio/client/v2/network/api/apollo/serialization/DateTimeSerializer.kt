/*
 * Apollo custom scalar adapter that reads and writes dates as strings in the yyyy-MM-dd'T'HH:mm:ss
 * pattern, which carries no zone, so the formatter's default time zone applies both ways.
 */
package ru.lorrevio.client.v2.network.api.apollo.serialization

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import unnamed.ExceptionLogger

class DateTimeSerializer: Adapter<Date?> {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    /**
     * Unparseable text is logged and turned into null instead of aborting the response; parse
     * stops after the seconds, so a trailing fraction or zone suffix is ignored.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date? =
        try {
            dateFormat.parse(reader.nextString())
        } catch (e: ParseException) {
            ExceptionLogger.log(e)
            null
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Date?) {
        // A null date is written as an explicit JSON null.
        if (value == null) {
            writer.nullValue()
            return
        }
        val formattedDate = dateFormat.format(value)
        writer.value(formattedDate)
    }
}
