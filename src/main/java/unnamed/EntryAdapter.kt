/*
 * Converts SearchFiltersQuery2.AgeFrom to and from JSON with Apollo's reader and writer. fromJson
 * accepts the fields in any order and passes each nested object or list to its own adapter. toJson
 * writes all five fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object EntryAdapter : Adapter<SearchFiltersQuery2.AgeFrom> {

  /**
   * selectName returns a position in this list. Positions 0 to 4 map to the when branches below,
   * so reordering the list without changing those branches would store values in the wrong fields.
   */
  private val RESPONSE_NAMES = listOf<String>(
    "required",
    "lexeme",
    "labels",
    "limitations",
    "value",
  )

  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchFiltersQuery2.AgeFrom {
    var required: SearchFiltersQuery2.Required4? = null
    var lexeme: SearchFiltersQuery2.Lexeme6? = null
    var labels: List<SearchFiltersQuery2.Label>? = null
    var limitations: SearchFiltersQuery2.Limitations? = null
    var value: Int? = null
    while (true) {
      // Any result other than 0 to 4 ends the loop, and the object is built from whatever was read
      // up to that point.
      when (jsonReader.selectName(RESPONSE_NAMES)) {
        0 -> required = nullable(obj(Required4Adapter)).fromJson(jsonReader, customScalarAdapters)
        1 -> lexeme = obj(Lexeme6Adapter).fromJson(jsonReader, customScalarAdapters)
        2 -> labels = list(LabelAdapter).fromJson(jsonReader, customScalarAdapters)
        3 -> limitations = obj(LimitationsAdapter).fromJson(jsonReader, customScalarAdapters)
        4 -> value = IntAdapter.fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }
    // Only required may be missing. For lexeme, labels, limitations or value, an absent key leaves
    // the variable null, and missingField is called with that field's name.
    return SearchFiltersQuery2.AgeFrom(
      required = required,
      lexeme = lexeme ?: missingField(jsonReader, "lexeme"),
      labels = labels ?: missingField(jsonReader, "labels"),
      limitations = limitations ?: missingField(jsonReader, "limitations"),
      value = value ?: missingField(jsonReader, "value"),
    )
  }

  override fun toJson(
    jsonWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchFiltersQuery2.AgeFrom,
  ) {
    // The key is written even when required is null, because the nullable wrapper handles the null
    // value.
    jsonWriter.name("required")
    nullable(obj(Required4Adapter)).toJson(jsonWriter, customScalarAdapters, value.required)
    jsonWriter.name("lexeme")
    obj(Lexeme6Adapter).toJson(jsonWriter, customScalarAdapters, value.lexeme)
    jsonWriter.name("labels")
    list(LabelAdapter).toJson(jsonWriter, customScalarAdapters, value.labels)
    jsonWriter.name("limitations")
    obj(LimitationsAdapter).toJson(jsonWriter, customScalarAdapters, value.limitations)
    jsonWriter.name("value")
    IntAdapter.toJson(jsonWriter, customScalarAdapters, value.value)
  }
}
