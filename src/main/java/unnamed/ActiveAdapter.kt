/*
 * Converts the JSON object of a UserDataQuery.Vip to and from that class through its one required
 * boolean field, "active". fromJson expects the reader to be already inside the object, and toJson
 * writes only the name and value, so opening and closing the object is left to the caller.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object ActiveAdapter: Adapter<UserDataQuery.Vip> {
  public val NAMES: List<String> = listOf("active")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDataQuery.Vip {
    var active: Boolean? = null
    while(true) {
      when (reader.selectName(NAMES)) {
        0 -> active = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing "active" makes missingField throw rather than fall back to a default.
    return UserDataQuery.Vip(
      active = active ?: Assertions.missingField(reader, "active"),
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserDataQuery.Vip,
  ) {
    writer.name("active")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
  }
}
