/*
 * Converts a MarkAllAsReadResult to and from Apollo JSON as an object with one
 * contactsMarkAllAsRead field, whose value is written and read by the obj() form of
 * MutationIdAdapter6.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ContactsMarkAllAsReadAdapter : Adapter<MarkAllAsReadResult> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAllAsReadResult) {
        writer.name("contactsMarkAllAsRead")
        MutationIdAdapter6.obj().toJson(writer, customScalarAdapters, value.contactsMarkAllAsRead)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAllAsReadResult {
        var _value: MarkAllAsReadPayload? = null

        // The loop ends at the first selectName result other than index 0; if the field appears
        // twice, the later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    _value = MutationIdAdapter6.obj().fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        if (_value != null) {
            return MarkAllAsReadResult(
                contactsMarkAllAsRead = _value
            )
        }

        // This line is reached only when the field never appeared; missingField throws, so nothing
        // is returned here.
        missingField(reader, "contactsMarkAllAsRead")
    }

    val FIELD_NAMES = listOf("contactsMarkAllAsRead")
}
