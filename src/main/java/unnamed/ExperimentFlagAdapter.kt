/*
 * Apollo JSON adapter for ComplaintsQuery.Type2 with the four fields type, name, enabled and
 * causes. fromJson accepts the fields in any order into nullable locals and then checks that each
 * one was present. toJson writes them in a fixed order, and each element of causes goes through
 * IdNameAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING")
object ExperimentFlagAdapter: Adapter<ComplaintsQuery.Type2> {
  /**
   * The order matters, because selectName returns a position in this list and the when branches in
   * fromJson match positions 0 to 3.
   */
  val FIELD_NAMES = listOf("type", "name", "enabled", "causes")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintsQuery.Type2 {
    var type: String? = null
    var name: String? = null
    var enabled: Boolean? = null
    var causes: List<ComplaintsQuery.Cause>? = null
    // The loop stops at the first selectName result outside 0..3, and a field that appears twice
    // keeps its last value.
    loop@while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> enabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> causes = Adapters._list(Adapters._obj(IdNameAdapter)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // missingField returns Nothing, so a missing field throws and no partial object is built.
    return ComplaintsQuery.Type2(
      type = type ?: Assertions.missingField(reader, "type"),
      name = name ?: Assertions.missingField(reader, "name"),
      enabled = enabled ?: Assertions.missingField(reader, "enabled"),
      causes = causes ?: Assertions.missingField(reader, "causes")
    )
  }

  /**
   * No beginObject or endObject is called here, so the caller must open and close the surrounding
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintsQuery.Type2) {
    writer.name("type")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("enabled")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    writer.name("causes")
    Adapters._list(Adapters._obj(IdNameAdapter)).toJson(writer, customScalarAdapters, value.causes)
  }
}
