package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter

object FilterInputAdapter {

    fun writeFilterFields(
            writer: JsonWriter,
            value: SaveEncountersFiltersMutation,
            customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean,
    ) {
        // These five fields are always written, in this fixed order.
        writer.name("location")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.location)

        writer.name("coordinates")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.coordinates)

        writer.name("ageFrom")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.ageFrom)

        writer.name("ageTo")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.ageTo)

        writer.name("gender")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.gender)

        // heightFrom and heightTo are written only when Present: Absent omits the key, while
        // Present(null) writes an explicit null.
        if (value.heightFrom is Optional.Present) {
            writer.name("heightFrom")
            Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.heightFrom)
        }

        if (value.heightTo is Optional.Present) {
            writer.name("heightTo")
            Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.heightTo)
        }
    }
}
