/*
 * Stand-in for Apollo's date adapter (artifact apollo-adapters, which the registry here does not
 * serve for Apollo 4): reads and writes java.util.Date as an ISO 8601 date-time string, the form
 * the GraphQL DateTime scalar arrives in (an offset or Z is required).
 */
package com.apollographql.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.OffsetDateTime
import java.util.Date

object DateAdapter : Adapter<Date> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date =
        Date.from(OffsetDateTime.parse(reader.nextString()!!).toInstant())

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Date) {
        writer.value(value.toInstant().toString())
    }
}
