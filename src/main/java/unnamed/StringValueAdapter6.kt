/*
 * Maps LexemeResponse.Lexeme38 to and from a JSON object with a single string field, value.
 * fromJson keeps reading while selectName returns 0, so a repeated value key leaves the last
 * string; if no value was read, missingField reports it. toJson writes only the name and string,
 * without object delimiters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object StringValueAdapter6 : Adapter<LexemeResponse.Lexeme38> {
  val fieldNames = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LexemeResponse.Lexeme38 {
    var value: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LexemeResponse.Lexeme38(
      value = value ?: missingField(reader, "value")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LexemeResponse.Lexeme38) {
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
