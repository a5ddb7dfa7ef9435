/*
 * Reads and writes a TravelFragment.Country2 as a JSON object with three string fields. fromJson
 * collects the fields in any order, then requires all three. toJson writes only the fields, so the
 * caller must open and close the enclosing object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CountryAdapter : Adapter<TravelFragment.Country2> {
    /**
     * The index of each name here must match the branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isoCode", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelFragment.Country2 {
        var id: String? = null
        var isoCode: String? = null
        var name: String? = null

        while (true) {
            // Any result other than 0, 1 or 2 ends the loop, and the checks below follow.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isoCode = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so the constructor is reached only when id, isoCode and name were
        // all read.
        if (id == null) {
            missingField(reader, "id")
        }

        if (isoCode == null) {
            missingField(reader, "isoCode")
        }

        if (name == null) {
            missingField(reader, "name")
        }

        return TravelFragment.Country2(
            id,
            isoCode,
            name,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TravelFragment.Country2
    ) {
        // Written names mirror RESPONSE_NAMES, so fromJson can read this output back.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
        writer.name("isoCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryName)
    }
}
