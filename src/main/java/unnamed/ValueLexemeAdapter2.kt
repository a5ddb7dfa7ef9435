/*
 * Reads and writes AccountQuery.LookFor2 as JSON with two nullable string fields, value and
 * lexeme. fromJson matches field names by index in FIELD_NAMES, and toJson writes both fields
 * back.
 */
package unnamed

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ValueLexemeAdapter2 : Adapter<AccountQuery.LookFor2> {
  /**
   * The order matters: selectName returns the index into this list, and fromJson maps 0 to value
   * and 1 to lexeme.
   */
  val FIELD_NAMES: List<String> = listOf("value", "lexeme")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.LookFor2 {
    var _value: String? = null
    var lexeme: String? = null
    // Any result other than 0 or 1 ends the loop. A field that never appears stays null.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AccountQuery.LookFor2(
        value = _value,
        lexeme = lexeme
    )
  }

  /**
   * Writes only name/value pairs and never begins or ends an object, so the caller must already
   * have opened one. Both names are always written, even when their values are null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.LookFor2) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("lexeme")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lexeme)
  }
}
