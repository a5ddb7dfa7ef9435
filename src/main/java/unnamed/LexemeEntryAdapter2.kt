/*
 * Converts a LexemeEntry to and from JSON for Apollo as four nullable strings. fromJson keeps one
 * local per field and fills it when selectName reports that field's index in JSON_NAMES. It builds
 * the entry once selectName reports none of them, so a field never seen stays null. toJson writes
 * the same four names in the same order. Neither method opens or closes the JSON object, so the
 * reader and writer must already be inside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LexemeEntryAdapter2 : Adapter<LexemeEntry> {
    /**
     * A name's position in this list is its branch number in fromJson; reordering the list without
     * the branches would store each string under the wrong field.
     */
    val JSON_NAMES =
        listOf<String>("value", "lexeme", "maleLexeme", "femaleLexeme")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LexemeEntry {
        var value: String? = null
        var lexeme: String? = null
        var maleLexeme: String? = null
        var femaleLexeme: String? = null

        while (true) {
            when (reader.selectName(JSON_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> maleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> femaleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // No further known name: the object has been read
                else -> return LexemeEntry(value, lexeme, maleLexeme, femaleLexeme)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LexemeEntry) {
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("lexeme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("maleLexeme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.maleLexeme)
        writer.name("femaleLexeme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.femaleLexeme)
    }
}
