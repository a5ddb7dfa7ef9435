/*
 * Reads and writes a Lexeme15 as a JSON object with a single string field, value, using Apollo
 * adapters. fromJson collects the value field by name, and if no value was read it reports a
 * missing field instead of building the object. toJson writes only that field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ValueAdapter6 : Adapter<SearchFiltersQuery2.Lexeme15> {

    private val VALUE_NAMES = listOf("value")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchFiltersQuery2.Lexeme15 {
        var value: String? = null

        // The loop ends as soon as selectName returns anything other than 0, the index of "value"
        // in VALUE_NAMES.
        while (true) {
            when (reader.selectName(VALUE_NAMES)) {
                0 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        value?.also {
            return SearchFiltersQuery2.Lexeme15(it)
        }

        // Reached only when value stayed null. Since the function must return a Lexeme15,
        // missingField does not return normally here.
        Assertions.missingField(reader, "value")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchFiltersQuery2.Lexeme15
    ) {
        // Writes only the name and its value. Opening and closing the enclosing object is left to
        // the caller.
        writer.name("value")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
