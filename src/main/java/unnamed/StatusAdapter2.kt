/*
 * Converts the Online object of OnlineStatusQuery to and from JSON through a single required
 * boolean field named status.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object StatusAdapter2 : Adapter<OnlineStatusQuery.Online> {
  public val RESPONSE_NAMES: List<String> = ListFactory.listOf("status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnlineStatusQuery.Online {
    // Stays null until the status name is read.
    var status: Boolean? = null

    // Reads names until selectName returns an index outside RESPONSE_NAMES. A repeated status
    // keeps the last value read.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> status = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the object ended without status, missingField is called instead of building the result.
    return OnlineStatusQuery.Online(
      status = status ?: missingField(reader, "status"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnlineStatusQuery.Online,
  ) {
    // Writes only a name and its value, so the writer must already be inside an open object.
    writer.name("status")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
