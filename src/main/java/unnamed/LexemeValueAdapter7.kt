/*
 * Converts SearchFiltersQuery.Option9 to and from JSON: a lexeme object paired with an
 * AlcoholAttitude value. Reading takes the fields in any order and fails on a missing one. Writing
 * always emits lexeme, then value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.AlcoholAttitude

object LexemeValueAdapter : Adapter<SearchFiltersQuery.Option9> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery.Option9 {
        var lexeme: SearchFiltersQuery.Lexeme27? = null
        var value: AlcoholAttitude? = null
        // selectName returns the index of the next field in RESPONSE_NAMES, so 0 is lexeme and 1
        // is value. Any other result, which covers the end of the object, stops the loop. A field
        // sent twice keeps its last value.
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> lexeme =
                StringValueAdapter.LexemeValueAdapter.obj().fromJson(reader, customScalarAdapters)
            1 -> value = AlcoholAttitudeAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // If either field never arrived, missingField reports that field's name instead of
        // building an incomplete object.
        return SearchFiltersQuery.Option9(
          lexeme = lexeme ?: missingField(reader, "lexeme"),
          value = value ?: missingField(reader, "value")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchFiltersQuery.Option9,
    ) {
        writer.name("lexeme")
        StringValueAdapter.LexemeValueAdapter.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        AlcoholAttitudeAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * The order of this list decides the indexes matched in fromJson, so reordering it swaps the
     * two branches.
     */
    val RESPONSE_NAMES = listOf("lexeme", "value")
}
