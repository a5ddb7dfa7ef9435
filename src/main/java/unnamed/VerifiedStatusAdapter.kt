/*
 * Apollo adapter for a chat contact's verification object, which has two required booleans,
 * verifiedAccount and verifiedPhotos. fromJson accepts them in any order by matching names against
 * FIELD_NAMES, and each name's position in that list picks its branch. toJson always writes the
 * two fields back in that fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object VerifiedStatusAdapter : Adapter<ChatContactCustom.Verification> {
  /**
   * Each name's index is its branch number in fromJson's when, so reordering this list means
   * reordering those branches too.
   */
  private val FIELD_NAMES: List<String> = listOf(
    "verifiedAccount",
    "verifiedPhotos"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatContactCustom.Verification {
    var verifiedAccount: Boolean? = null
    var verifiedPhotos: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // If a name appears twice, the later value overwrites the earlier one.
        0 -> verifiedAccount = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> verifiedPhotos = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent flag throws through missingField. verifiedAccount is checked first, so when both
    // flags are missing the error names verifiedAccount.
    return ChatContactCustom.Verification(
      verifiedAccount = verifiedAccount ?: missingField(reader, "verifiedAccount"),
      verifiedPhotos = verifiedPhotos ?: missingField(reader, "verifiedPhotos")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatContactCustom.Verification
  ) {
    writer.name("verifiedAccount")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedAccount)
    writer.name("verifiedPhotos")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedPhotos)
  }
}
