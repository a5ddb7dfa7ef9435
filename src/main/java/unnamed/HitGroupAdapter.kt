/*
 * Converts the HitGroup enum to and from its raw JSON string for Apollo.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.HitGroup

object HitGroupAdapter : Adapter<HitGroup> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitGroup {
    // A JSON null fails here with a NullPointerException. Any other string is mapped by
    // HitGroup.safeValueOf.
    val rawValue = reader.nextString()!!
    return HitGroup.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HitGroup,
  ) {
    writer.value(value.rawValue)
  }
}
