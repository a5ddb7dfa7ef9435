package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SupportFieldAdapter : Adapter<SupportQuery.Data> {
  private val FIELD_NAMES: List<String> = listOf("support")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportQuery.Data {
    var _support:SupportQuery.Support? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _support = IncidentPopupActiveAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SupportQuery.Data(_support ?: missingField(reader, "support")
      )}

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SupportQuery.Data) {
    writer.name("support")
    IncidentPopupActiveAdapter.obj().toJson(writer, customScalarAdapters, value.support)
  }
}
