/*
 * Reads and writes SearchFiltersSetValues.WeightFrom as the single integer field "value" of a JSON
 * object whose braces the caller opens and closes; a missing field fails through
 * Assertions.missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IntValueAdapter3 : Adapter<SearchFiltersSetValues.WeightFrom> {
    private val VALUE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersSetValues.WeightFrom {
        var value: Int? = null
        loop@ while (true) {
            // The loop stops on any index other than 0, and a repeated "value" key overwrites the
            // earlier read, so the last one wins.
            when (reader.selectName(VALUE_NAMES)) {
                0 -> value = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return value?.let { SearchFiltersSetValues.WeightFrom(it) }
            ?: Assertions.missingField(reader, "value")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersSetValues.WeightFrom) {
        writer.name("value")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
