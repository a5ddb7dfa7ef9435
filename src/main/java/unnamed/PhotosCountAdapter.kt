/*
 * Converts OpponentProfileQuery.Photos to and from Apollo JSON. fromJson reads the two fields in
 * any order through selectName, and toJson writes default followed by photosCount.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PhotosCountAdapter : Adapter<OpponentProfileQuery.Photos> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpponentProfileQuery.Photos {
        var defaultPhoto: OpponentProfileQuery.Default? = null
        var photosCount: Int? = null
        while (true) {
            // selectName gives the field's index in RESPONSE_NAMES, 0 for default and 1 for
            // photosCount; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> defaultPhoto = PhotoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> photosCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OpponentProfileQuery.Photos(
            default = defaultPhoto,
            photosCount = photosCount ?: Assertions.missingField(reader, "photosCount")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpponentProfileQuery.Photos) {
        writer.name("default")
        PhotoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.default)
        writer.name("photosCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.photosCount)
    }

    /**
     * The order must match the indices in fromJson's when branches.
     */
    private val RESPONSE_NAMES = listOf("default", "photosCount")
}
