/*
 * Converts the online status object, which holds one boolean status field, to and from JSON.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.EncountersQuery.Online

object StatusAdapter : Adapter<Online> {
  val RESPONSE_NAMES = listOf("status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Online {
    var _status: Boolean? = null
    // Reads fields until selectName returns anything other than 0. A repeated status key
    // overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If status never appeared, missingField raises an error, so false is never assumed.
    return Online(
      status = _status ?: missingField(reader, "status")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Online,
  ) {
    // Writes only the name and the boolean; the enclosing object is opened and closed by the
    // caller.
    writer.name("status")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
