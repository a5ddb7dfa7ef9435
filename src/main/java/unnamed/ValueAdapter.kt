/*
 * Converts EncountersFiltersQuery.AgeToLexeme to and from JSON using its single string field,
 * value. Reading fails if the field never appeared; writing emits it under the same name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

import java.io.IOException

object ValueAdapter : Adapter<EncountersFiltersQuery.AgeToLexeme> {
    private val RESPONSE_NAMES = listOf("value")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersFiltersQuery.AgeToLexeme {
        var value: String? = null

        // Reads names until selectName returns something other than 0, the index of "value". A
        // repeated field keeps the last value read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField raises an error rather than returning, so the constructor never receives a
        // null value.
        return EncountersFiltersQuery.AgeToLexeme(
            value = value ?: missingField(reader, "value"),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersFiltersQuery.AgeToLexeme) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
