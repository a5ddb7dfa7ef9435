/*
 * Reads and writes a SearchFiltersSetValues.Appearance2 as the fields of a JSON object whose one
 * key, "value", holds a list that AppearanceAdapter.list() handles element by element.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

object ListValueAdapter2: Adapter<SearchFiltersSetValues.Appearance2> {
    val RESPONSE_NAMES = ListFactory.listOfSingle(
        "value"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersSetValues.Appearance2 {
        var list: List<Any>? = null
        // selectName returns an index into RESPONSE_NAMES, so 0 means "value" and any other result
        // ends the loop. A repeated "value" key overwrites the earlier list.
        while (true)
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> list = AppearanceAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        return list?.let { SearchFiltersSetValues.Appearance2(list as List<kotlin.Any?>) }
            ?: missingField(reader, "value")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersSetValues.Appearance2) {
        writer.name("value")
        AppearanceAdapter.list().toJson(writer, customScalarAdapters, value.value)
    }
}
