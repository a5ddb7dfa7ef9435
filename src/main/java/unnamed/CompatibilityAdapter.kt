/*
 * Converts the compatibility object of a profile query response between JSON and
 * ProfileQuery.Compatibility. fromJson reads fields until selectName returns anything but 0, and
 * toJson writes the single field back. Neither method opens or closes the JSON object itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CompatibilityAdapter : Adapter<ProfileQuery.Compatibility> {
    val RESPONSE_NAMES: List<String> = listOf("compatibility")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ProfileQuery.Compatibility {
        var compatibility: Int? = null

        // For {"compatibility": 87} the loop stores 87, while an explicit null leaves
        // compatibility null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> compatibility = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no missingField check here, so an absent field builds the object with null.
        return ProfileQuery.Compatibility(
            compatibility = compatibility
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Compatibility) {
        writer.name("compatibility")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.compatibility)
    }
}
