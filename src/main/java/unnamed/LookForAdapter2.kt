/*
 * Apollo adapter that reads a LookFor enum from a JSON string and writes it back as its rawValue
 * string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.LookFor

public object LookForAdapter2 : Adapter<LookFor> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookFor =
      LookFor.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LookFor
  ) {
    writer.value(value.rawValue)
  }
}
