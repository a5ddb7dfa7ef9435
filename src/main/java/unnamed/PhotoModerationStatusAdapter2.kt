/*
 * Maps the one-field Moderation object to and from JSON, leaving the status value itself to
 * PhotoModerationStatusAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import ru.lorrevio.client.api.ql.type.MyPhotoModerationStatus

object PhotoModerationStatusAdapter2 : Adapter<Moderation> {
    val FIELD_NAMES = listOf("status")

    public override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): Moderation {
        // read the field names.

        var status: MyPhotoModerationStatus? = null

        // Reads until selectName returns anything but 0. A repeated status replaces the earlier
        // one, and a status never seen goes to missingField instead of building Moderation.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> status = PhotoModerationStatusAdapter.fromJson(reader, customScalarAdapters)
                else -> return Moderation(status ?: missingField(reader, "status"))
            }
        }
    }

    public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Moderation
    ) {
        // Writes only the name and its value; the object braces are left to the caller.
        writer.name("status")
        PhotoModerationStatusAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
