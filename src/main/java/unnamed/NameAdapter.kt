/*
 * Converts ProfileQuery.City to and from Apollo JSON, and the name string is its only field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NameAdapter : Adapter<ProfileQuery.City> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.City {
        var name: String? = null

        // Reading stops at the first selectName result other than 0.
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent name fails through missingField instead of giving null.
        return ProfileQuery.City(
            name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.City) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * Position 0 in this list is what selects the name branch in fromJson.
     */
    val FIELD_NAMES = listOf(
        "name"
    )
}
