package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

object ValueListAdapter : Adapter<ConstitutionQuery.Constitution2> {
  private val FIELD_NAMES: List<String> = listOf("value")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConstitutionQuery.Constitution2 {
    var _value:List<Constitution>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _value = ConstitutionAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ConstitutionQuery.Constitution2(_value ?: missingField(reader, "value")
      )}

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConstitutionQuery.Constitution2) {
    writer.name("value")
    ConstitutionAdapter.list().toJson(writer, customScalarAdapters, value.value)
  }
}
