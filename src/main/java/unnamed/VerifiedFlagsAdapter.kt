/*
 * Converts the two verification flags of an encounters query response between JSON and
 * EncountersQuery.Verification. Both booleans are required: fromJson rejects a result that lacks
 * either flag, and toJson writes verifiedPhotos first and verifiedAccount second.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object VerifiedFlagsAdapter : Adapter<EncountersQuery.Verification> {
    val RESPONSE_NAMES: List<String> = listOf("verifiedPhotos", "verifiedAccount")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): EncountersQuery.Verification {
        var verifiedPhotos: Boolean? = null
        var verifiedAccount: Boolean? = null

        // Indexes follow RESPONSE_NAMES, so 0 is verifiedPhotos and 1 is verifiedAccount.
        // Reordering the list without reordering the cases would swap the flags.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> verifiedPhotos = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> verifiedAccount = BooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // The checks run in argument order. With both fields absent, missingField is reached for
        // verifiedPhotos first, and {"verifiedPhotos": true} alone fails on verifiedAccount.
        return EncountersQuery.Verification(
            verifiedPhotos = verifiedPhotos ?: missingField(reader, "verifiedPhotos"),
            verifiedAccount = verifiedAccount ?: missingField(reader, "verifiedAccount")
        )
    }

    /**
     * Only the name-value pairs are written, and the enclosing object is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Verification) {
        writer.name("verifiedPhotos")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedPhotos)

        writer.name("verifiedAccount")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedAccount)
    }
}
