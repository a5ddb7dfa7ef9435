package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object HugeSizeAdapter : Adapter<PhotosQuery.Urls> {
  private val FIELD_NAMES: List<String> = listOf("huge", "xHuge")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotosQuery.Urls {
    var _huge:String? = null
    var _xHuge:String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _huge = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _xHuge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PhotosQuery.Urls(_huge ?: missingField(reader, "huge"),_xHuge
      )}

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotosQuery.Urls) {
    writer.name("huge")
    StringAdapter.toJson(writer, customScalarAdapters, value.huge)
    writer.name("xHuge")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.xHuge)
  }
}
