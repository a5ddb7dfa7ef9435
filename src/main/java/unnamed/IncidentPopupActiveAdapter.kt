/*
 * Converts the Support object, which holds one required boolean flag, to and from JSON. fromJson
 * reads until selectName stops matching the flag's name, then builds the object. toJson writes the
 * flag back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.SupportQuery.Support

object IncidentPopupActiveAdapter : Adapter<Support> {
    val RESPONSE_NAMES = listOf(
        "incidentPopupActive"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Support {
        // Null here means the key has not been seen yet. A JSON false is therefore kept as a real
        // value, and only an absent key counts as missing.
        var _incidentPopupActive: Boolean? = null
        while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If the key appears twice, the later value wins.
                    0 -> _incidentPopupActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
            }
        }
        // A missing flag ends the parse through missingField rather than defaulting to false.
        val incidentPopupActive = _incidentPopupActive ?: missingField(reader, "incidentPopupActive")
        return Support(
            incidentPopupActive = incidentPopupActive
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Support
    ) {
        // Writes just the name and value, with no object braces around them.
        writer.name("incidentPopupActive")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.incidentPopupActive)
    }
}
