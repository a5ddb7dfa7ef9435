/*
 * Reads and writes the Online object as JSON that holds one boolean field, status.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object ChatContactOnlineAdapter : Adapter<ChatContactCustom.Online> {
    val FIELD_NAMES: List<String> = listOf("status")

    public override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChatContactCustom.Online {
        var status: Boolean? = null
        // selectName gives 0 only for status, so reading stops at the first other name or at the
        // end, and a repeated status keeps the last value read.
        while (reader.selectName(FIELD_NAMES) == 0) {
            status = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        if (status != null) {
            val obj = ChatContactCustom.Online(status)
            return obj
        }
        // Reached when status never appeared; the function has no value to return here, so
        // missingField throws.
        missingField(reader, "status")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatContactCustom.Online
    ) {
        writer.name("status")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }

}
