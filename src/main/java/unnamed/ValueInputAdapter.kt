/*
 * Converts a JSON object with one string field, value, to and from SearchFiltersQuery2.Lexeme26.
 * Neither method opens or closes the object, so the caller does that.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ValueInputAdapter : Adapter<SearchFiltersQuery2.Lexeme26> {
  private val RESPONSE_NAMES: List<String> = listOf("value")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchFiltersQuery2.Lexeme26 {
    var value: String? = null
    // Any selectName result other than 0 ends the loop, so only the one known name is read.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent value field leaves the variable null, and this is reported through missingField
    // with the field name.
    if (value == null) {
      value = missingField(reader, "value")
    }
    return SearchFiltersQuery2.Lexeme26(
      value = value,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchFiltersQuery2.Lexeme26,
  ) {
    // Always writes the field, even though fromJson may find it missing.
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
