/*
 * Converts HitListNewQuery.Voting to and from JSON with Apollo's Adapter interface. Its single
 * limits field is read and written by RatingLimitsAdapter wrapped with obj().
 */
package unnamed

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object LimitsAdapter : Adapter<HitListNewQuery.Voting> {
    val RESPONSE_FIELDS = listOf(
            "limits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.Voting {
        var limits: HitListNewQuery.Limits? = null
        while (true) {
            // Index 0 is the only branch, matching the one entry in RESPONSE_FIELDS. Any other
            // selectName result stops the read.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> limits = RatingLimitsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "limits" raises through missingField instead of yielding null.
        return HitListNewQuery.Voting(
        limits = limits ?: missingField(reader, "limits")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.Voting) {
        // The name must be written before the value, or the writer has no key for the nested
        // object.
        writer.name("limits")
        RatingLimitsAdapter.obj().toJson(writer, customScalarAdapters, value.limits)
    }
}
