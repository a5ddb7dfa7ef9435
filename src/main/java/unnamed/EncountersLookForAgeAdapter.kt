/*
 * Converts the age range of an EncountersQuery.LookForAge between Apollo JSON and the Kotlin type.
 * Each field is matched by its position in FIELD_NAMES, and both bounds are written as ints.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object EncountersLookForAgeAdapter : Adapter<EncountersQuery.LookForAge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.LookForAge {
        var from: Int? = null
        var to: Int? = null

        // Keeps reading until selectName returns any index other than 0 or 1.
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> from = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> to = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If either bound is absent, missingField fails the parse rather than supplying a default.
        return EncountersQuery.LookForAge(
            from = from ?: missingField(reader, "from"),
            to = to ?: missingField(reader, "to")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EncountersQuery.LookForAge
    ) {
        writer.name("from")
        IntAdapter.toJson(writer, customScalarAdapters, value.from)
        writer.name("to")
        IntAdapter.toJson(writer, customScalarAdapters, value.to)
    }

    /**
     * The order here sets the indexes: 0 reads into from and 1 reads into to.
     */
    val FIELD_NAMES = listOf(
        "from",
        "to"
    )
}
