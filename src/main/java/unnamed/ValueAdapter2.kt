/*
 * Converts the Lexeme23 object, which has one value field, between JSON and
 * SearchFiltersQuery2.Lexeme23. fromJson keeps reading while selectName matches value, so a
 * repeated field leaves the last string read. It calls missingField when no value was read. toJson
 * writes only the value field, as a string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ValueAdapter2 : Adapter<SearchFiltersQuery2.Lexeme23> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme23 {
        var value: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SearchFiltersQuery2.Lexeme23(
                value = value ?: missingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme23) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)

    }
}
