/*
 * Converts GetWaveByAliasQuery.Data between JSON and its data class. Its one required field,
 * search, is handed to GetWaveByAliasSearchAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SearchAdapter : Adapter<GetWaveByAliasQuery.Data> {
  @JvmField
  val RESPONSE_NAMES: List<String> = ListFactory.listOf(
      "search"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetWaveByAliasQuery.Data {
    var search: GetWaveByAliasQuery.Search? = null
    // Each pass reads one key; any key index other than 0 ends reading, and a repeated search key
    // replaces the earlier value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> search = GetWaveByAliasSearchAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // When search is absent, missingField throws, so a Data object is never built without it.
    if (search != null) {
      return GetWaveByAliasQuery.Data(search)
    } else {
      missingField(reader, "search")
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetWaveByAliasQuery.Data,
  ) {
    writer.name("search")
    GetWaveByAliasSearchAdapter.obj().toJson(writer, customScalarAdapters, value.search)
  }
}
