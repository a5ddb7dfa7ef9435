/*
 * Converts FilterLabel values to and from JSON strings for Apollo, writing rawValue out and
 * reading back through FilterLabel.safeValueOf.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.FilterLabel

object FilterLabelAdapter : Adapter<FilterLabel> {
  /**
   * A JSON null makes the !! throw instead of yielding a label.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterLabel = FilterLabel.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FilterLabel,
  ) {
    writer.value(value.rawValue)
  }
}
