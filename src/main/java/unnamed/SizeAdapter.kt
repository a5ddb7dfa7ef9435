/*
 * Reads and writes the Urls object of the opponent profile query; huge is a required string and
 * xHuge may be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object SizeAdapter : Adapter<OpponentProfileQuery.Urls> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "huge",
      "xHuge"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpponentProfileQuery.Urls {
    var huge: String? = null
    var xHuge: String? = null

    // Index 0 or 1 from selectName picks the field and any other result stops reading, so the
    // field order in the JSON does not matter.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> huge = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> xHuge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only huge goes through missingField; xHuge stays null when it is absent.
    return OpponentProfileQuery.Urls(
        huge = huge ?: missingField(reader, "huge"),
        xHuge = xHuge
    )
  }

  /**
   * Both names are always written, so a null xHuge is written as a JSON null rather than left out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpponentProfileQuery.Urls) {
    writer.name("huge")
    StringAdapter.toJson(writer, customScalarAdapters, value.huge)
    writer.name("xHuge")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.xHuge)
  }
}
