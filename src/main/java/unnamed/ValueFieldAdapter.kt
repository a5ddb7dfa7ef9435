package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ValueFieldAdapter : Adapter<SearchFiltersQuery2.Lexeme8> {
  private val FIELD_NAMES: List<String> = listOf("value")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme8 {
    var _value:String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SearchFiltersQuery2.Lexeme8(_value ?: missingField(reader, "value")
      )}

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme8) {
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
