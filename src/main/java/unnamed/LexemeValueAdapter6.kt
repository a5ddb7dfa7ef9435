/*
 * Converts SearchFiltersQuery2.Option8 to and from JSON with two required fields. The lexeme field
 * goes through LexemeAdapter wrapped by obj(), and the value field goes through
 * SmokingAttitudeAdapter2.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.SmokingAttitude

internal object LexemeValueAdapter6 : Adapter<SearchFiltersQuery2.Option8> {

    /**
     * Order matters: selectName returns an index into this list, so 0 means lexeme and 1 means
     * value in fromJson.
     */
    val KEYS = listOf("lexeme", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option8 {
        var lexeme: SearchFiltersQuery2.Lexeme25? = null
        var value: SmokingAttitude? = null
        // Fields may come in either order, and a repeated key overwrites the earlier one. Any
        // other result from selectName ends the loop.
        loop@ while (true) {
            when (reader.selectName(KEYS)) {
                0 -> lexeme = LexemeAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> value = SmokingAttitudeAdapter2.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If either field was absent, missingField returns Nothing, so it throws instead of
        // building an Option8.
        return SearchFiltersQuery2.Option8(
            lexeme = lexeme ?: missingField(reader, "lexeme"),
            value = value ?: missingField(reader, "value")
        )
    }

    /**
     * Writes only the two name/value pairs, lexeme first; nothing here calls beginObject or
     * endObject.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option8) {
        writer
            .name("lexeme")
            .apply { LexemeAdapter.obj().toJson(this, customScalarAdapters, value.lexeme) }
            .name("value")
            .apply { SmokingAttitudeAdapter2.toJson(this, customScalarAdapters, value.value) }
    }
}
