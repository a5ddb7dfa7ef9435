/*
 * Reads and writes EncountersFiltersQuery.Data, whose only field is photoRating. The nested object
 * is delegated to PhotoRatingAdapter wrapped by obj(). fromJson keeps reading names until
 * selectName returns anything but 0, then requires that photoRating was seen.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PhotoRatingQueryAdapter : Adapter<EncountersFiltersQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("photoRating")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EncountersFiltersQuery.Data {
        var photoRating: EncountersFiltersQuery.PhotoRating? = null
        while (true) {
            // 0 is the index of "photoRating" in RESPONSE_NAMES; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> photoRating =
                    PhotoRatingAdapter.obj()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // A missing photoRating throws the error built by missingField instead of producing Data
        // with null.
        checkNotNull(photoRating) {
            missingField(
                reader,
                "photoRating"
            )
        }
        return EncountersFiltersQuery.Data(photoRating)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EncountersFiltersQuery.Data
    ) {
        // Only the name and nested value are written; beginObject and endObject are not called
        // here.
        writer.name("photoRating")
        PhotoRatingAdapter.obj()
            .toJson(writer, customScalarAdapters, value.photoRating)
    }
}
