/*
 * Maps EncountersQuery.Alcohol to and from JSON as four optional strings, value, lexeme,
 * maleLexeme and femaleLexeme, each read and written with NullableStringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LexemeAdapter11: Adapter<EncountersQuery.Alcohol> {
    private val NAMES = listOf<String>("value", "lexeme", "maleLexeme", "femaleLexeme")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Alcohol {
        var value: String? = null
        var lexeme: String? = null
        var maleLexeme: String? = null
        var femaleLexeme: String? = null

        // Each recognised key fills its slot, a repeated key keeps its last value, and an index
        // outside NAMES ends the loop.
        array@while(true) {
            when (reader.selectName(NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> maleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> femaleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@array
            }
        }

        // No field is required, so an object with none of the keys still yields an Alcohol with
        // all four fields null and never a missingField failure.
        return EncountersQuery.Alcohol(
            value = value,
            lexeme = lexeme,
            maleLexeme = maleLexeme,
            femaleLexeme = femaleLexeme
        )
    }

    /**
     * All four keys are written every time, nulls included, in NAMES order, into an object the
     * caller has already begun.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Alcohol) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("lexeme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("maleLexeme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.maleLexeme)
        writer.name("femaleLexeme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.femaleLexeme)
    }
}
