/*
 * Reads and writes AccountQuery.Orientation2 as a JSON object with two optional string keys,
 * "value" and "lexeme". fromJson collects whichever keys it meets, in any order, and toJson always
 * writes both keys.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LexemeValueAdapter3 : Adapter<AccountQuery.Orientation2> {
  val FIELD_NAMES = ListUtils.of("value", "lexeme")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Orientation2 {
    var value: String? = null
    var lexeme: String? = null
    loop@while (true) {
      // selectName gives the key's index in FIELD_NAMES. Any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Neither field is required, so an absent key leaves null. For example, {"lexeme":"x"} gives
    // value = null, lexeme = "x".
    return AccountQuery.Orientation2(
      value = value,
      lexeme = lexeme
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Orientation2) {
    // Both names are written even when their value is null, always in the order value, lexeme.
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("lexeme")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lexeme)
  }
}
