/*
 * Converts FilterQuery's Lexeme28, a single string held under the key value, to and from JSON
 * through StringAdapter. fromJson loops over keys until selectName stops matching, and toJson
 * writes just that one field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.FilterQuery.Lexeme28

object StringValueAdapter2 : Adapter<Lexeme28> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Lexeme28 {
    var value: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing value key goes to missingField instead of yielding a null string.
    return Lexeme28(
      value = value ?: missingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Lexeme28
  ) {
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  val RESPONSE_NAMES: List<String> = listOf("value")
}
