/*
 * Writes the fields of a SaveEncountersFiltersMutation as JSON name/value pairs: five fields are
 * always written with scalar adapters, and the two height bounds only when their Optional is
 * Present.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter

object FilterInputAdapter {

    /**
     * Writes names and values only, so the caller must already have begun the enclosing JSON
     * object and must end it afterwards.
     */
    fun writeFilterFields(
            writer: JsonWriter,
            value: SaveEncountersFiltersMutation,
            customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean,
    ) {
        writer.name("location")
        StringAdapter.toJson(writer, customScalarAdapters, value.location)

        writer.name("coordinates")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.coordinates)

        writer.name("ageFrom")
        IntAdapter.toJson(writer, customScalarAdapters, value.ageFrom)

        writer.name("ageTo")
        IntAdapter.toJson(writer, customScalarAdapters, value.ageTo)

        writer.name("gender")
        StringAdapter.toJson(writer, customScalarAdapters, value.gender)

        // An Absent bound leaves the key out entirely; e.g. heightFrom Present(170) with heightTo
        // Absent writes only "heightFrom": 170.
        if (value.heightFrom is Optional.Present) {
            writer.name("heightFrom")
            IntAdapter.present().toJson(writer, customScalarAdapters, value.heightFrom as Optional.Present<Int>)
        }

        if (value.heightTo is Optional.Present) {
            writer.name("heightTo")
            IntAdapter.present().toJson(writer, customScalarAdapters, value.heightTo as Optional.Present<Int>)
        }
    }
}
