/*
 * Converts SearchFiltersQuery.Lexeme27, a single string field named value, to and from JSON for
 * Apollo. fromJson loops while selectName matches value, stops on any other result, and throws
 * through missingField if value never appeared. toJson writes that one field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object StringValueAdapter : Adapter<SearchFiltersQuery.Lexeme27> {
    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery.Lexeme27 {
        var value: String? = null
        // If value appears twice, the later one wins, because each match overwrites the variable.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (value == null) missingField(reader, "value")

        return SearchFiltersQuery.Lexeme27(
          value = value
        )

    }

    override fun toJson(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery.Lexeme27) {
        writer.name("value")

        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("value")
}
