/*
 * Apollo adapter that maps an OptionLexeme to and from a JSON object with one string field, value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.OptionsOperation.OptionLexeme

internal object ValueAdapter8 : Adapter<OptionLexeme> {
  val RESPONSE_NAMES: List<String> = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionLexeme {
      var value: String? = null
      while(true) {
        // The loop ends as soon as selectName yields anything other than 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If value was never read, missingField throws instead of building an OptionLexeme.
      return OptionLexeme(
          value = value ?: missingField(reader, "value")
      )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionLexeme) {
    // This method writes no beginObject or endObject itself; it only emits the name and the
    // string.
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
