/*
 * Apollo adapter that reads and writes MyQuery.Data. Its only field, "my", is handled by
 * MessengerAdapter2 wrapped with obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MyResponseAdapter : Adapter<MyQuery.Data> {
  val RESPONSE_NAMES: List<String> = ListFactory.listOf(
    "my",
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyQuery.Data {
    var _my: MyQuery.My? = null
    // Reads until selectName returns any index other than 0. If "my" was never read, missingField
    // throws instead of producing data.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _my = MessengerAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MyQuery.Data(
      my = _my ?: missingField(reader, "my")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyQuery.Data) {
    // Writes only the name and the value, and does not open or close an object here.
    writer.name("my")
    MessengerAdapter2.obj().toJson(writer, customScalarAdapters, value.my)
  }
}
