/*
 * Reads and writes MyInfoQuery.Data, passing its single "my" object to VipInfoAdapter in both
 * directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.MyInfoQuery.Data
import unnamed.MyInfoQuery.My

object DataAdapter : Adapter<Data> {
  private val selectionNames: List<String> = listOf("my")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var my: My? = null
    while(true) {
      // Index 0 means the "my" name was matched; any other result ends the loop.
      when(reader.selectName(selectionNames)) {
        0 -> my = VipInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "my" was never read, missingField reports the absent field instead of returning null.
    return Data(
      my = my ?: missingField(reader, "my")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("my")
    VipInfoAdapter.obj().toJson(writer, customScalarAdapters, value.my)
  }
}
