package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the GraphQL input `LocationInput` (SearchFilterInput's location): its four ids. Input type
 * only, so it is never read; SearchPreferencesAdapter wraps it in obj() for the enclosing braces.
 */
object LocationInputAdapter : Adapter<LocationInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationInput) {
        writer.name("countryId")
        IntAdapter.toJson(writer, customScalarAdapters, value.countryId)
        writer.name("regionId")
        IntAdapter.toJson(writer, customScalarAdapters, value.regionId)
        writer.name("cityId")
        IntAdapter.toJson(writer, customScalarAdapters, value.cityId)
        writer.name("metroId")
        IntAdapter.toJson(writer, customScalarAdapters, value.metroId)
    }
}
