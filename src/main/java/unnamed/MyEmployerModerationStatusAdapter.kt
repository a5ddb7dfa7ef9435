/*
 * Maps MyEmployerModerationStatus to and from a JSON string. Reading passes the next string to
 * safeValueOf, and writing emits rawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus

/** Converts [MyEmployerModerationStatus] to JSON and back. */
object MyEmployerModerationStatusAdapter : Adapter<MyEmployerModerationStatus> {
  /**
   * The !! throws if nextString returns null, and customScalarAdapters is unused in both
   * directions.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyEmployerModerationStatus = MyEmployerModerationStatus.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyEmployerModerationStatus) {
    writer.value(value.rawValue)
  }
}
