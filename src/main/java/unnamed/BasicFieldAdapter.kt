/*
 * Reads and writes the JSON object of a search result that holds one required basic field,
 * delegating the nested object to BasicAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object BasicFieldAdapter : Adapter<SearchQuery.Search> {
    val BASIC_FIELD_NAMES = listOf("basic")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.Search {
        var _basic: SearchQuery.Basic? = null
        while (true) {
            // selectName returns the index of the next name within BASIC_FIELD_NAMES; any other
            // result ends the loop.
            when (reader.selectName(BASIC_FIELD_NAMES)) {
                // obj() wraps BasicAdapter to read a nested object; if basic appears twice, the
                // later value overwrites the earlier one.
                0 -> _basic = BasicAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If basic never appeared, missingField throws rather than building a result with a null.
        return SearchQuery.Search(
            basic = _basic ?: missingField(reader, "basic")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuery.Search) {
        writer.name("basic")
        BasicAdapter.obj().toJson(writer, customScalarAdapters, value.basic)
    }
}
