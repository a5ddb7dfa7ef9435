/*
 * Converts SetResult to and from a JSON object whose single set field is delegated to
 * SetPayloadAdapter, wrapped by obj(true).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SetAdapter : Adapter<SetResult> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetResult) {
        writer.name("set")
        // obj(true) gives Apollo's buffered object adapter, which reads the whole nested object
        // into memory before SetPayloadAdapter parses it; each call builds a new wrapper.
        SetPayloadAdapter.obj(true).toJson(writer, customScalarAdapters, value.set)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetResult {
        var _value: SetPayload? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    _value = SetPayloadAdapter.obj(true).fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        if (_value != null) {
            return SetResult(
                set = _value
            )
        }

        // This line is reached when set never appeared; missingField throws.
        missingField(reader, "set")
    }

    val FIELD_NAMES = listOf("set")
}
