/*
 * Converts a Messenger to and from JSON with a single required messenger field, and hands the
 * nested object to MessengerChildAdapter wrapped by obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MessengerAdapter2 : Adapter<Messenger> {
    val RESPONSE_NAMES = listOf("messenger")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Messenger {
        var messenger_: MessengerChild? = null

        // Reads names until selectName returns anything but 0, and a repeated messenger key
        // overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> messenger_ = MessengerChildAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no messenger key was read, the variable stays null and missingField reports the
        // absent field instead of building a Messenger.
        return Messenger(
            messenger = messenger_ ?: missingField(reader, "messenger")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Messenger) {
        // The name is written before the nested value, as the JSON writer expects a name before
        // each value inside an object.
        writer.name("messenger")
        MessengerChildAdapter.obj().toJson(writer, customScalarAdapters, value.messenger)
    }
}
