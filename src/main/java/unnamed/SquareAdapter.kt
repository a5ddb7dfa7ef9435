/*
 * Converts the object that holds the square string in a hit list query response between JSON and
 * HitListNewQuery.SquareUrls. The square string is required.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SquareAdapter : Adapter<HitListNewQuery.SquareUrls> {
    val RESPONSE_NAMES: List<String> = listOf("square")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): HitListNewQuery.SquareUrls {
        var square: String? = null

        // {"square": "abc"} sets square to "abc", and the first selectName result other than 0
        // ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> square = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent square goes to missingField rather than into the constructor as null.
        return HitListNewQuery.SquareUrls(
            square = square ?: missingField(reader, "square")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.SquareUrls) {
        writer.name("square")
        StringAdapter.toJson(writer, customScalarAdapters, value.square)
    }
}
