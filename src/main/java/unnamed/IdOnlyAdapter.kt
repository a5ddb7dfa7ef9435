/*
 * Reads and writes an EncountersFiltersQuery.LocationCountry as a JSON object with one required
 * string field, id. fromJson loops over selectName until it gets an index that is not 0. toJson
 * writes only the field name and its value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdOnlyAdapter : Adapter<EncountersFiltersQuery.LocationCountry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersFiltersQuery.LocationCountry {
      var id: kotlin.String? = null
      while (true) {
        // The result is the position in fieldNames, so 0 means "id"; any other result ends the
        // loop.
        when (reader.selectName(fieldNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EncountersFiltersQuery.LocationCountry(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EncountersFiltersQuery.LocationCountry) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val fieldNames = listOf("id")
}
