/*
 * Converts the Country2 object, which carries one required id string, to and from JSON. fromJson
 * reads fields until selectName stops reporting the known name, then builds the object. toJson
 * writes the id back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.CountryQuery.Country2

object IdFieldAdapter : Adapter<Country2> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Country2 {
        var id: String? = null
        // The loop ends on any selectName result other than 0. A repeated id key overwrites the
        // earlier value.
        while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
            }
        }
        // An absent id fails the parse through missingField instead of producing an object with a
        // null id.
        val id_ = id ?: missingField(reader, "id")
        return Country2(
            id = id_
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Country2
    ) {
        // Only the name and its value are written; the enclosing object braces must already be
        // open when this is called.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

}
