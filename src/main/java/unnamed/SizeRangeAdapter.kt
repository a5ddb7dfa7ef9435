/*
 * Converts the min, max and multiple integers of AgeToLimitations between Apollo JSON and the
 * model object, and all three are required.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SizeRangeAdapter : Adapter<EncountersFiltersQuery.AgeToLimitations> {
    /**
     * selectName returns an index into this list, so the list's order must match the 0, 1 and 2
     * branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("min", "max", "multiple")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersFiltersQuery.AgeToLimitations {
        var _min: Int? = null
        var _max: Int? = null
        var _multiple: Int? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier value; any index
        // outside 0..2 ends the loop, and a field that is still null then goes to missingField.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _min = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _max = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _multiple = IntAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return EncountersFiltersQuery.AgeToLimitations(
            min = _min ?: missingField(reader, "min"),
            max = _max ?: missingField(reader, "max"),
            multiple = _multiple ?: missingField(reader, "multiple")
        )
    }

    /**
     * Writes the three names and values in a fixed order without opening or closing an object,
     * which leaves that to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersFiltersQuery.AgeToLimitations) {
        writer.name("min")
        IntAdapter.toJson(writer, customScalarAdapters, value.min)
        writer.name("max")
        IntAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("multiple")
        IntAdapter.toJson(writer, customScalarAdapters, value.multiple)
    }
}
