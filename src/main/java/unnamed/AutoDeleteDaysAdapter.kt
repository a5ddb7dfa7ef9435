/*
 * Converts the autodelete settings object between JSON and AutodeleteSettings, reading and writing
 * its single integer field autodeleteNotMutualContactInDays.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.AutodeleteSettingsQuery.AutodeleteSettings

object AutoDeleteDaysAdapter : Adapter<AutodeleteSettings> {
    /**
     * Each name's position in this list is the index selectName returns, so it must match the
     * branch numbers in fromJson.
     */
    val RESPONSE_NAMES = listOf("autodeleteNotMutualContactInDays")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutodeleteSettings {
        var autodeleteNotMutualContactInDays: Int? = null

        // Any selectName result other than 0 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> autodeleteNotMutualContactInDays = IntAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }

        // If the field never appeared in the JSON it is still null, and missingField raises an
        // error instead of building the object.
        return AutodeleteSettings(
            autodeleteNotMutualContactInDays = autodeleteNotMutualContactInDays
                ?: missingField(reader, "autodeleteNotMutualContactInDays")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AutodeleteSettings
    ) {
        // Only the name and value are written here; opening and closing the enclosing object is
        // left to the caller.
        writer.name("autodeleteNotMutualContactInDays")
        IntAdapter.toJson(writer, customScalarAdapters, value.autodeleteNotMutualContactInDays)
    }
}
