/*
 * Maps LocationQuery's Location2, which wraps one Place, to and from JSON by passing the object
 * under the key value to PlaceAdapter. fromJson reads until selectName stops matching and then
 * requires that value was found.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.LocationQuery.Location2
import unnamed.LocationQuery.Place

object SingleValueAdapter : Adapter<Location2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location2 {
    var value: Place? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = PlaceAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // Without a value key, the result goes through missingField instead of holding a null Place.
    return Location2(
      value = value ?: missingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Location2
  ) {
    writer.name("value")
    PlaceAdapter.obj().toJson(writer, customScalarAdapters, value.value)
  }

  val RESPONSE_NAMES: List<String> = listOf("value")
}
