/*
 * Converts a JSON object holding a single country field to and from EncountersQuery.CountryNode,
 * and delegates the nested value to CountryAdapter. The obj() wrapper opens and closes the nested
 * object, so CountryAdapter only handles the fields inside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CountryAdapter4 : Adapter<EncountersQuery.CountryNode> {
  val FIELD_NAMES = listOf("country")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.CountryNode {
    var country: EncountersQuery.Country2? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> country = CountryAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing country key stops the read through missingField rather than yielding a null
    // country.
    if (country == null) {
      missingField(reader, "country")
    }

    return EncountersQuery.CountryNode(
      country = country
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.CountryNode) {
    writer.name("country")
    CountryAdapter.obj().toJson(writer, customScalarAdapters, value.country)
  }
}
