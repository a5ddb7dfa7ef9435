/*
 * Reads and writes the single-field Country object of SearchFiltersQuery as JSON through Apollo's
 * Adapter interface. fromJson collects id until selectName stops matching. A missing id ends in
 * missingField, which throws instead of returning a Country.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

 object  IdAdapter : Adapter<SearchFiltersQuery.Country> {
    private val FIELD_NAMES = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery.Country {
      var _id: String? = null
      while (true) {
        // Only index 0 ("id") is read, and any other result leaves the loop. If the name repeats,
        // the last value wins.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchFiltersQuery.Country(
          id = _id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes only the id field, the same single field that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery.Country) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
