/*
 * Apollo adapter converting SearchFormQuery.Option14 to and from a JSON object with fields lexeme
 * and value. fromJson reads fields in any order, stopping once selectName returns an index other
 * than 0 or 1. It then reports through missingField any field still null. toJson writes only the
 * two named fields; the caller opens and closes the enclosing object, as no beginObject or
 * endObject is written here.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.SearchProfileNewness

object LexemeValueAdapter4 : Adapter<SearchFormQuery.Option14> {

    val FIELD_NAMES = listOf("lexeme",
        "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFormQuery.Option14 {
        var lexeme: SearchFormQuery.Lexeme37? = null
        var value: SearchProfileNewness? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() wraps StringValueAdapter5 so lexeme is read as a nested JSON object.
                0 -> lexeme = StringValueAdapter5.obj().fromJson(reader, customScalarAdapters)
                1 -> value = SearchProfileNewnessAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (lexeme == null) {
            missingField(reader, "lexeme")
        }
        if (value == null) {
            missingField(reader, "value")
        }
        // Both values are non-null here because each null case goes to missingField first.
        return SearchFormQuery.Option14(lexeme = lexeme, value = value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFormQuery.Option14) {
        writer.name("lexeme")
        StringValueAdapter5.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        SearchProfileNewnessAdapter.toJson(writer, customScalarAdapters, value.value)
    }

}
