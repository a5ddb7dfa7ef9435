/*
 * Converts a JSON object holding a single string field named value to OperationData.StringValue
 * and back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object StringValueAdapter4 : Adapter<OperationData.StringValue> {
    private val RESPONSE_NAMES = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationData.StringValue {
        var value: String? = null

        // The loop reads while the next name is at index 0, "value", and a repeated key keeps the
        // last string read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            value = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        if (value != null) {
            return OperationData.StringValue(
                value = value
            )
        }

        // Reached when no value was read, and it reports the field as missing instead of returning
        // an object.
        missingField(reader, "value")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationData.StringValue) {
        // Only the field is written; opening and closing the enclosing object is left to the
        // caller.
        writer.name("value")

        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.value
        )
    }
}
