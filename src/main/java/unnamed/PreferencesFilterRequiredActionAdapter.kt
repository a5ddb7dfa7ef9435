/*
 * Converts the filter's required action between its JSON string and the enum: reading hands the
 * string to safeValueOf, and writing emits the enum's rawValue as a plain JSON string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction

/** The JSON adapter of the filter's required action. */
object PreferencesFilterRequiredActionAdapter : Adapter<PreferencesFilterRequiredAction> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferencesFilterRequiredAction {
        // A JSON null makes nextString return null, and the !! then throws NullPointerException,
        // so this field has to arrive as a string.
        val aStringValue = reader.nextString()
        return PreferencesFilterRequiredAction.safeValueOf(aStringValue!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreferencesFilterRequiredAction) {
        writer.value(value.rawValue)
    }
}
