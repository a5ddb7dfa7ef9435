/*
 * Reads and writes WaveCategory as a JSON string. fromJson reads null as an empty string, matches
 * the string against each entry's value and falls back to UNKNOWN when none matches. toJson writes
 * the entry's value, so an unmatched input string is not written back.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.search

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.v3.ui.waves.domain.WaveCategory

object WaveCategoryAdapter : Adapter<WaveCategory> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WaveCategory {
        val value = reader.nextString().orEmpty()
        return WaveCategory.entries.find { it.value == value }
                ?: WaveCategory.UNKNOWN
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WaveCategory) {
        writer.value(value.value)
    }
}
