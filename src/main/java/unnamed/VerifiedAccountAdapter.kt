/*
 * Reads and writes the Verification object, whose only field is verifiedAccount, as a JSON boolean
 * for Apollo.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object VerifiedAccountAdapter : Adapter<VerificationData.Verification> {
    private val FIELD_NAMES = listOf("verifiedAccount")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VerificationData.Verification {
        var _verifiedAccount: Boolean? = null
        // Any index other than 0 from selectName ends the loop, and a repeated key overwrites the
        // value read earlier.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    _verifiedAccount = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }

        // missingField is reached only when verifiedAccount was never read, so no null is passed
        // to the constructor.
        return VerificationData.Verification(verifiedAccount = _verifiedAccount ?: missingField(reader, "verifiedAccount"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VerificationData.Verification
    ) {
        // Writes only the field name and value; the surrounding object is expected to be opened
        // and closed by the caller.
        writer.name("verifiedAccount")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedAccount)
    }
}
