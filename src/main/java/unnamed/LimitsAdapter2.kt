/*
 * Reads and writes the Messenger2 object of the limits query. That object has one field, limits,
 * whose JSON is handled by VipDailyMaxContactsLimitsAdapter wrapped as an object adapter. fromJson
 * loops over the object's keys and stops at the first key it does not match. toJson writes the
 * single name and then the nested object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object LimitsAdapter2 : Adapter<LimitsQuery.Messenger2> {
    private val FIELD_NAMES = listOf("limits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LimitsQuery.Messenger2 {
        var limits: LimitsQuery.Limits? = null
        while(true) {
            // selectName gives the key's index in FIELD_NAMES, here only 0 for limits, and any
            // other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> limits = VipDailyMaxContactsLimitsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If limits never appeared, missingField reports the absent field instead of a Messenger2
        // being built around a null.
        return LimitsQuery.Messenger2(limits = limits ?: missingField(reader, "limits"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LimitsQuery.Messenger2
    ) {
        writer.name("limits")
        VipDailyMaxContactsLimitsAdapter.obj().toJson(writer, customScalarAdapters, value.limits)
    }
}
