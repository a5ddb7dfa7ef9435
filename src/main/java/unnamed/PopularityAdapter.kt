/*
 * Reads and writes PopularityPromoQuery.HitList objects, whose only field, popularity, is handled
 * by the object-wrapped PopularityRankAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PopularityAdapter : Adapter<PopularityPromoQuery.HitList> {
    private val FIELD_NAMES: List<String> = listOf("popularity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PopularityPromoQuery.HitList {
        var popularity: PopularityPromoQuery.Popularity? = null
        // Loops while the next name is popularity, which is index 0; a repeated key overwrites the
        // earlier value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            popularity = PopularityRankAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        if (popularity != null) {
            return PopularityPromoQuery.HitList(
                popularity = popularity,
            )
        }
        // missingField throws, so fromJson never returns without a popularity value.
        missingField(reader, "popularity")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PopularityPromoQuery.HitList,
    ) {
        // Writes only the field; the caller's obj() wrapper opens and closes the surrounding
        // object.
        writer.name("popularity")
        PopularityRankAdapter.obj().toJson(writer, customScalarAdapters, value.popularity)
    }
}
