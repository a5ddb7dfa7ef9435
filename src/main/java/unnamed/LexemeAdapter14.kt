/*
 * Reads and writes a Constitution2 record of four optional strings with Apollo's JSON reader and
 * writer. fromJson performs no missing-field checks. Any key that never appears, or appears as
 * null, leaves its property null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object LexemeAdapter14: Adapter<Constitution2> {
  private val fieldNames: List<String> = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Constitution2 {
    var value: String? = null
    var lexeme: String? = null
    var maleLexeme: String? = null
    var femaleLexeme: String? = null
    // The loop stops on the first selectName result outside 0..3; repeated keys keep the last
    // value read.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> maleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> femaleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Constitution2(
      value = value,
      lexeme = lexeme,
      maleLexeme = maleLexeme,
      femaleLexeme = femaleLexeme
    )
  }

  /**
   * All four keys are always written, with null properties emitted as JSON null, so a key absent
   * on input comes back as an explicit null on output.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Constitution2
  ) {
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
