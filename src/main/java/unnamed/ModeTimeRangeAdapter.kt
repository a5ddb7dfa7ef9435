/*
 * Apollo JSON adapter for the DndSettings object of DndSettingsQuery. It reads mode, timeFrom and
 * timeTo by name in whatever order they arrive and always writes them in that fixed order. mode is
 * required; both time fields may be null and are handled by the nested object adapters wrapped in
 * nullable().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ModeTimeRangeAdapter : Adapter<DndSettingsQuery.DndSettings> {
  val KEYS = listOf("mode", "timeFrom", "timeTo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DndSettingsQuery.DndSettings {
    var mode: kotlin.String? = null
    var timeFrom: DndSettingsQuery.TimeFrom? = null
    var timeTo: DndSettingsQuery.TimeTo? = null
    while (true) {
      // selectName gives the field's index in KEYS, so 0, 1 and 2 map to mode, timeFrom and
      // timeTo. Any other return value ends the loop and the reading of this object.
      when (reader.selectName(KEYS)) {
        0 -> mode = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> timeFrom = TimeFromAdapterSource.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> timeTo = TimeToAdapterSource.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A mode that never appeared makes missingField throw, while absent time fields simply stay
    // null.
    return DndSettingsQuery.DndSettings(
      mode = mode ?: missingField(reader, "mode"),
      timeFrom = timeFrom,
      timeTo = timeTo,

    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DndSettingsQuery.DndSettings) {
    // Writes only the name/value pairs. Opening and closing the enclosing object is up to the
    // caller, which obj() handles when this adapter is nested.
    writer.name("mode")
    StringAdapter.toJson(writer, customScalarAdapters, value.mode)

    writer.name("timeFrom")
    TimeFromAdapterSource.obj().nullable().toJson(writer, customScalarAdapters, value.timeFrom)

    writer.name("timeTo")
    TimeToAdapterSource.obj().nullable().toJson(writer, customScalarAdapters, value.timeTo)

  }

}
