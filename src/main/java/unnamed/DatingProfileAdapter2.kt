/*
 * Converts the object that wraps datingProfile in an encounters query response to and from
 * EncountersQuery.Glossary. The nested profile is read and written by ProfileOptionsAdapter. This
 * adapter handles only the one field name and requires that field to be present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DatingProfileAdapter : Adapter<EncountersQuery.Glossary> {
    val RESPONSE_NAMES: List<String> = listOf("datingProfile")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): EncountersQuery.Glossary {
        var datingProfile: EncountersQuery.DatingProfile? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps ProfileOptionsAdapter so the nested JSON object is entered before
                // its fields are read and left after them.
                0 -> datingProfile = ProfileOptionsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the loop ended without selecting index 0, datingProfile is still null and
        // missingField is called instead of building the object.
        return EncountersQuery.Glossary(
            datingProfile = datingProfile ?: missingField(reader, "datingProfile"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Glossary) {
        writer.name("datingProfile")
        ProfileOptionsAdapter.obj().toJson(writer, customScalarAdapters, value.datingProfile)
    }
}
