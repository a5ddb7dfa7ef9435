/*
 * Apollo adapter that reads and writes the Limits object of VipDailyMaxContactsQuery, which has
 * one required integer field. RESPONSE_NAMES lists the names the reader recognises, and the
 * position of a name in that list is the index fromJson switches on.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object VipDailyMaxContactsLimitsAdapter : Adapter<VipDailyMaxContactsQuery.Limits> {
    val RESPONSE_NAMES = listOf(
        "vipDailyMaxContacts",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VipDailyMaxContactsQuery.Limits {
        var vipDailyMaxContacts: Int? = null
        // The loop keeps reading while selectName returns 0, the index of vipDailyMaxContacts, and
        // stops on any other result.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> vipDailyMaxContacts = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If vipDailyMaxContacts was never read, missingField is called with the reader instead of
        // building Limits.
        return VipDailyMaxContactsQuery.Limits(
            vipDailyMaxContacts = vipDailyMaxContacts ?: missingField(reader, "vipDailyMaxContacts"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VipDailyMaxContactsQuery.Limits) {
        // No beginObject or endObject is written here, so the caller must already have opened the
        // enclosing JSON object.
        writer.name("vipDailyMaxContacts")
        IntAdapter.toJson(writer, customScalarAdapters, value.vipDailyMaxContacts)
    }
}
