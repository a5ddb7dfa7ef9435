/*
 * Apollo JSON adapter for Lexeme31 of SearchFiltersQuery2, an object with one required string
 * field, value, which Apollo's StringAdapter reads and writes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object StringValueAdapter : Adapter<SearchFiltersQuery2.Lexeme31> {
  val RESPONSE_NAMES = ListFactory.listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme31 {
    var value: String? = null
    // The loop runs while selectName returns 0. If value was never read, missingField throws
    // instead of an object being returned.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SearchFiltersQuery2.Lexeme31(
      value = value ?: missingField(reader, "value")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme31) {
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
