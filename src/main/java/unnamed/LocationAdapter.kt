/*
 * Reads and writes a location value as JSON for Apollo. fromJson takes fields by name in any order
 * and hands nested objects to other adapters through obj(). It fails if any of the six fields is
 * absent. toJson writes all six fields in one fixed order. Neither method opens or closes the
 * enclosing JSON object, so the reader or writer must already be positioned inside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object LocationAdapter : Adapter<EncountersFiltersQuery.LocationValue> {
  /**
   * selectName returns the index into this list, so the order here must match branches 0 to 5 in
   * fromJson.
   */
  public val FIELD_NAMES: List<String> = ListUtils.listOf(
    "id",
    "name",
    "city",
    "region",
    "country",
    "metro",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): EncountersFiltersQuery.LocationValue {
    // Every local starts as null, so the checks after the loop can detect fields that never
    // appeared or that were read as null.
    var id: String? = null
    var name: String? = null
    var city: EncountersFiltersQuery.LocationCity? = null
    var region: EncountersFiltersQuery.LocationRegion? = null
    var country: EncountersFiltersQuery.LocationCountry? = null
    var metro: EncountersFiltersQuery.LocationMetro? = null
    // Any selectName result outside 0 to 5 ends the loop.
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> city = LocationCityAdapter.obj().fromJson(reader, customScalarAdapters)
        3 -> region = LocationRegionAdapter.obj().fromJson(reader, customScalarAdapters)
        // Country is read with IdOnlyAdapter, the same adapter toJson uses to write it.
        4 -> country = IdOnlyAdapter.obj().fromJson(reader, customScalarAdapters)
        5 -> metro = LocationMetroAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so the constructor call below is reached only when all six values are
    // non-null. The fields are checked in order, and the first missing one is the one reported.
    if (id == null) {
      missingField(reader, "id")
    }
    if (name == null) {
      missingField(reader, "name")
    }
    if (city == null) {
      missingField(reader, "city")
    }
    if (region == null) {
      missingField(reader, "region")
    }
    if (country == null) {
      missingField(reader, "country")
    }
    if (metro == null) {
      missingField(reader, "metro")
    }
    return EncountersFiltersQuery.LocationValue(
      id = id,
      name = name,
      city = city,
      region = region,
      country = country,
      metro = metro
    )
  }

  /**
   * Writes each name and then its value, in the same order as FIELD_NAMES.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EncountersFiltersQuery.LocationValue
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("city")
    LocationCityAdapter.obj().toJson(writer, customScalarAdapters, value.city)
    writer.name("region")
    LocationRegionAdapter.obj().toJson(writer, customScalarAdapters, value.region)
    writer.name("country")
    IdOnlyAdapter.obj().toJson(writer, customScalarAdapters, value.country)
    writer.name("metro")
    LocationMetroAdapter.obj().toJson(writer, customScalarAdapters, value.metro)
  }
}
