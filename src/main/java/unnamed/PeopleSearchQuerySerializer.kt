/*
 * Writes the variables of an EncountersQuery as JSON fields. ageFrom, ageTo, gender and limit are
 * always written through non-null adapters, so they must hold values. offsetPhotoId, coordinates,
 * heightFrom, heightTo and location are written only when their Optional is Present.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import java.io.IOException

internal object PeopleSearchQuerySerializer {
    @Throws(IOException::class)
    fun writeQuery(writer: JsonWriter, value: EncountersQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("ageFrom")
        IntAdapter.toJson(writer, customScalarAdapters, value.ageFrom)
        writer.name("ageTo")
        IntAdapter.toJson(writer, customScalarAdapters, value.ageTo)
        writer.name("gender")
        StringAdapter.toJson(writer, customScalarAdapters, value.gender)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        // The adapter is made nullable before present(), so a Present wrapper around null writes
        // the name followed by an explicit null. An absent value leaves the key out.
        if (value.offsetPhotoId is Optional.Present) {
            writer.name("offsetPhotoId")
            LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.offsetPhotoId)
        }
        if (value.coordinates is Optional.Present) {
            // Coordinates go through LatLngAdapter wrapped by obj(), so they are written as a
            // nested JSON object rather than a scalar.
            writer.name("coordinates")
            LatLngAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.coordinates)
        }
        // The height and location fields follow the same rule. For example, if only heightFrom is
        // present, heightTo does not appear in the output at all.
        if (value.heightFrom is Optional.Present) {
            writer.name("heightFrom")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.heightFrom)
        }
        if (value.heightTo is Optional.Present) {
            writer.name("heightTo")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.heightTo)
        }
        if (value.location is Optional.Present) {
            writer.name("location")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.location)
        }
    }
}
