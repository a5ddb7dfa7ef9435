/*
 * Converts IdValue to and from a JSON object whose only field, id, is a non-null string handled by
 * StringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdAdapter2 : Adapter<IdValue> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdValue) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdValue {
        var _value: String? = null

        // The loop ends at the first selectName result other than 0; a repeated id overwrites the
        // previous one.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    _value = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        if (_value != null) {
            return IdValue(
                value = _value
            )
        }

        // This line is reached when no id was read; missingField throws, so no value is returned.
        missingField(reader, "id")
    }

    val FIELD_NAMES = listOf("id")
}
