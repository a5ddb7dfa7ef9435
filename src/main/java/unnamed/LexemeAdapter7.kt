/*
 * Converts ProfileQuery.MaterialStatus2 to and from a JSON object of four optional strings,
 * reading names one at a time and handling every value with the nullable string adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object LexemeAdapter7 : Adapter<ProfileQuery.MaterialStatus2> {
  private val FIELD_NAMES: List<String> = listOf(
    "value",
    "lexeme",
    "maleLexeme",
    "femaleLexeme"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.MaterialStatus2 {
    var value: String? = null
    var lexeme: String? = null
    var maleLexeme: String? = null
    var femaleLexeme: String? = null
    // selectName gives the name's index in FIELD_NAMES, so the list order must match the branches;
    // any other result ends the loop, and fields never seen stay null.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> maleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> femaleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required, so an empty object yields all nulls.
    return ProfileQuery.MaterialStatus2(
      value = value,
      lexeme = lexeme,
      maleLexeme = maleLexeme,
      femaleLexeme = femaleLexeme
    )
  }

  /**
   * All four names are written in FIELD_NAMES order, nulls included; opening and closing the
   * object is left to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.MaterialStatus2) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("lexeme")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lexeme)
    writer.name("maleLexeme")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.maleLexeme)
    writer.name("femaleLexeme")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.femaleLexeme)
  }
}
