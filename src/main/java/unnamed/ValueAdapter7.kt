/*
 * Reads and writes SearchFiltersSetValues.Filter7 as a JSON object that holds one required integer
 * field, value, through IntAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ValueAdapter7 : Adapter<SearchFiltersSetValues.Filter7> {

    val RESPONSE_NAMES: List<String> = ListFactory.listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersSetValues.Filter7 {
        var value: Int? = null

        // Loops while selectName matches value at index 0. A repeated key overwrites the earlier
        // number, and any other result ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            value = IntAdapter.fromJson(reader, customScalarAdapters)
        }

        if (value != null) {
            return SearchFiltersSetValues.Filter7(value)
        }

        // missingField throws, so a Filter7 is never built without a number.
        missingField(reader, "value")
    }

    /**
     * Emits only the name/value pair, and the surrounding object braces are not written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersSetValues.Filter7) {
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
