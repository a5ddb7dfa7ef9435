/*
 * Converts the My object of the email-verified query between Apollo JSON and its model, handing
 * the profile and verification fields to their own adapters wrapped with obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object ProfileVerificationAdapter : Adapter<MyEmailVerifiedQuery.My> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "profile",
      "verification"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyEmailVerifiedQuery.My {
    var profile: MyEmailVerifiedQuery.Profile2? = null
    var verification: MyEmailVerifiedQuery.Verification? = null

    // selectName gives the index of the next known name in RESPONSE_NAMES, so 0 reads profile and
    // 1 reads verification; any other result ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> profile = Profile2Adapter.obj().fromJson(reader, customScalarAdapters)
        1 -> verification = VerificationAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so if either was never read, missingField is called with that
    // field's name instead of building the object.
    return MyEmailVerifiedQuery.My(
        profile = profile ?: missingField(reader, "profile"),
        verification = verification ?: missingField(reader, "verification")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyEmailVerifiedQuery.My) {
    writer.name("profile")
    Profile2Adapter.obj().toJson(writer, customScalarAdapters, value.profile)
    writer.name("verification")
    VerificationAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
  }
}
