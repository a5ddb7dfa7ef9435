/*
 * Reads and writes the single required Boolean field favorite of SearchUsersBasicQuery.Contact2,
 * using Apollo's BooleanAdapter for the value itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FavoriteAdapter : Adapter<SearchUsersBasicQuery.Contact2> {
  @JvmField
  val RESPONSE_NAMES: List<String> = ListFactory.listOf(
      "favorite"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchUsersBasicQuery.Contact2 {
    var favorite: Boolean? = null
    // The loop keeps the last value read for favorite and stops on any key index other than 0.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> favorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Absent favorite leaves null, and missingField then throws instead of returning a default.
    if (favorite != null) {
      return SearchUsersBasicQuery.Contact2(favorite)
    } else {
      missingField(reader, "favorite")
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchUsersBasicQuery.Contact2,
  ) {
    writer.name("favorite")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.favorite)
  }
}
