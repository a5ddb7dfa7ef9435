package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the top-level data of SearchFiltersQuery, which holds one search object handled
 * by FiltersAdapter through obj().
 */
object SearchDataAdapter : Adapter<SearchFiltersQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery.Data {
    var search: SearchFiltersQuery.Search? = null

    while (true) {
      // Index 0 of RESPONSE_NAMES is search, and any other result ends the loop. A repeated search
      // key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> search = FiltersAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // search is still null here only if no search key was read, and missingField then fails
    // instead of giving null.
    return SearchFiltersQuery.Data(
      search = search ?: missingField(reader, "search")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery.Data) {
    writer.name("search")
    FiltersAdapter.obj().toJson(writer, customScalarAdapters, value.search)
  }

  private val RESPONSE_NAMES = listOf("search")
}
