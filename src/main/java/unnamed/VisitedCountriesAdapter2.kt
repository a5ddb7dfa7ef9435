/*
 * Reads and writes an encounters query's visitedCountries object as JSON. The nested object is
 * delegated to NodesAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object VisitedCountriesAdapter2 : Adapter<EncountersQuery.VisitedCountries> {
  private val FIELD_NAMES = listOf("visitedCountries")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.VisitedCountries {
    var _visitedCountries: EncountersQuery.VisitedCountryNodes? = null
    // Loops until selectName returns something other than 0, the index of visitedCountries; a
    // repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _visitedCountries = NodesAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appeared, missingField is called instead of building a result with null.
    return EncountersQuery.VisitedCountries(
      visitedCountries = _visitedCountries ?: missingField(reader, "visitedCountries")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.VisitedCountries) {
    writer.name("visitedCountries")
    NodesAdapter.obj().toJson(writer, customScalarAdapters, value.visitedCountries)
  }
}
