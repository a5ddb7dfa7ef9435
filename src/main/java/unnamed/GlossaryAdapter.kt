/*
 * Converts ProfileQuery.Ui to and from a JSON object with a single glossary field, and hands the
 * nested value to DatingProfileAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object GlossaryAdapter : Adapter<ProfileQuery.Ui> {
    private val RESPONSE_NAMES = listOf("glossary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Ui {
        var glossary: ProfileQuery.Glossary? = null

        while(true) {
            // selectName yields 0 for the glossary name; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> glossary = DatingProfileAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing glossary goes through missingField instead of getting a default, so a response
        // without it fails to parse.
        return ProfileQuery.Ui(
          glossary = glossary ?: missingField(reader, "glossary")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Ui) {
        writer.name("glossary")
        DatingProfileAdapter.obj().toJson(writer, customScalarAdapters, value.glossary)
    }
}
