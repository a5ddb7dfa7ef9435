/*
 * Converts the pagination info of a hit list query response between JSON and
 * HitListNewQuery.PageInfo: a boolean for whether more pages follow, plus a string cursor.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PageInfoAdapter : Adapter<HitListNewQuery.PageInfo> {
  private val RESPONSE_KEYS: List<String> = listOf("hasNextPage", "endCursor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HitListNewQuery.PageInfo {
    var hasNextPage: Boolean? = null
    var endCursor: String? = null
    while (true) {
      // Indexes 0 and 1 follow the order of RESPONSE_KEYS; reordering that list without these
      // branches would put values into the wrong fields.
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: a key that never appeared makes missingField fail the read.
    return HitListNewQuery.PageInfo(
      hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
      endCursor = endCursor ?: missingField(reader, "endCursor")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HitListNewQuery.PageInfo
  ) {
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    writer.name("endCursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }
}
