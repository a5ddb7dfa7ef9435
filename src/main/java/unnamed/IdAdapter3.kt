/*
 * An Apollo adapter for OptionRegion, whose only field is "id". Reading loops over field names,
 * and writing emits just the name and value without opening or closing an object itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdAdapter3 : Adapter<OptionRegion> {
  private val RESPONSE_NAMES: List<String> = listOf("id")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionRegion {
    var id: String? = null

    while (true) {
      // Index 0 matches "id", and any other result from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If "id" never appeared, missingField is reached instead of building an OptionRegion.
    return OptionRegion(
        id = id ?: missingField(reader, "id")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionRegion) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
