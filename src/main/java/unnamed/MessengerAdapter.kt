/*
 * Converts the messenger query's Data to and from JSON. The single "messenger" field is read and
 * written by ListsCountersAdapter wrapped with obj(). Reading keeps the last value seen for that
 * name and requires it to be present at the end.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MessengerAdapter : Adapter<MessengerQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("messenger")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessengerQuery.Data {
    var messenger: MessengerQuery.Messenger? = null
    while (true) {
      // Index 0 is "messenger", the only name in RESPONSE_NAMES; any other result ends the loop,
      // and a still-null field then goes to missingField.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> messenger = ListsCountersAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MessengerQuery.Data(
      messenger = messenger ?: missingField(reader, "messenger")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessengerQuery.Data) {
    writer.name("messenger")
    ListsCountersAdapter.obj().toJson(writer, customScalarAdapters, value.messenger)
  }
}
