/*
 * An Apollo adapter that reads and writes a TravelFragment with a single field, visitedCountries,
 * and delegates the nested object to VisitedCountriesAdapter4 wrapped by obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object VisitedCountriesAdapter : Adapter<TravelFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("visitedCountries")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelFragment {
    var visitedCountries: TravelFragment.VisitedCountriesInfo12? = null

    // Reads field names until selectName returns anything other than 0; a repeated
    // visitedCountries name overwrites the earlier value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> visitedCountries = VisitedCountriesAdapter4.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the name never appeared, the local stays null and missingField is called instead of
    // building a fragment that lacks this required field.
    return TravelFragment(
      visitedCountries = visitedCountries ?: missingField(reader, "visitedCountries")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TravelFragment,
  ) {
    // The name is written before its value, following the name-then-value sequence JsonWriter
    // expects.
    writer.name("visitedCountries")
    VisitedCountriesAdapter4.obj().toJson(writer, customScalarAdapters, value.visitedCountries)
  }
}
