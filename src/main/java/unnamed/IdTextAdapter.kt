/*
 * Converts the JSON object for FilterSettingsQuery.Value1, which holds an integer id and a text
 * string, to and from its Kotlin value. fromJson collects each field as selectName matches it
 * against KEYS and builds the value once a non-matching index comes back. toJson writes id, then
 * text.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object IdTextAdapter : Adapter<FilterSettingsQuery.Value1> {
    public val KEYS: List<String> = listOf("id", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterSettingsQuery.Value1 {
        var id: Int? = null
        var text: String? = null

        while (true) {
            // Both fields are required: if either one never appeared, missingField is called for
            // it instead of building the value.
            when (reader.selectName(KEYS)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return FilterSettingsQuery.Value1(id = id ?: missingField(reader, "id"), text = text ?: missingField(reader, "text"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterSettingsQuery.Value1) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
