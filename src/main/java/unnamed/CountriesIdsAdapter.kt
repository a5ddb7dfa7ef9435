/*
 * Writes a SetCountriesVisibilityOutput as two named Int lists, visible ids first and hidden ids
 * second, into an object the caller has already opened; it has no reading side.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

object CountriesIdsAdapter {
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetCountriesVisibilityOutput, withDefaultValues: Boolean) {
        writer.name("visibleCountriesIds")
        IntAdapter.list().toJson(writer, customScalarAdapters, value.visibleCountriesIds)
        writer.name("hiddenCountriesIds")
        IntAdapter.list().toJson(writer, customScalarAdapters, value.hiddenCountriesIds)
    }
}
