/*
 * Reads and writes the PageInfo GraphQL object as JSON. fromJson accepts the two fields in any
 * order and requires both of them, and toJson writes them back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * An [com.apollographql.apollo.api.Adapter] for type `PageInfo`
 */
object PageInfoAdapter4 : Adapter<PageInfoQuery.PageInfo> {
  /**
   * selectName returns the index in this list, so the order here must match the branches in
   * fromJson.
   */
  private val RESPONSE_NAMES = listOf("hasNextPage", "endCursor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoQuery.PageInfo {
    var hasNextPage: Boolean? = null
    var endCursor: String? = null

    loop@ while (true) {
      // Any result other than 0 or 1 ends the loop; a repeated field overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the loop ended without setting hasNextPage, missingField reports it against the reader.
    if (hasNextPage == null) {
      missingField(reader, "hasNextPage")
    }

    if (endCursor == null) {
      missingField(reader, "endCursor")
    }

    return PageInfoQuery.PageInfo(
        hasNextPage = hasNextPage,
        endCursor = endCursor
    )
  }

  /**
   * Writes only the two name/value pairs, with no beginObject or endObject call here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfoQuery.PageInfo) {
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

    writer.name("endCursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }
}
