package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import ru.lorrevio.client.api.ql.type.Constitution

/**
 * The GraphQL enum Constitution in JSON: its raw value, as SearchPreferencesAdapter writes the search
 * filter's lists; a value the app does not know reads as UNKNOWN__.
 */
object ConstitutionAdapter : Adapter<Constitution> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Constitution =
        Constitution.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Constitution) {
        writer.value(value.rawValue)
    }
}
