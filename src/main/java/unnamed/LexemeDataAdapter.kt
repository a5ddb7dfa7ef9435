/*
 * Reads and writes EncountersQuery.KnownLanguage as a JSON object with four nullable string
 * fields. fromJson loops over the reader and stores each recognised field by its index in NAMES.
 * It builds the object as soon as selectName returns anything other than 0 to 3. toJson writes the
 * same four names, in the same order, from the object's properties.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

internal object LexemeDataAdapter : Adapter<EncountersQuery.KnownLanguage> {

    private val NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.KnownLanguage {
        var value: String? = null
        var lexeme: String? = null
        var maleLexeme: String? = null
        var femaleLexeme: String? = null
        // Any field that does not appear in the JSON stays null. If a name appears twice, the
        // later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> maleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> femaleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return EncountersQuery.KnownLanguage(
                    value,
                    lexeme,
                    maleLexeme,
                    femaleLexeme
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.KnownLanguage) {
        // Every key is written even when its property is null, so the output always contains all
        // four names.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("lexeme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("maleLexeme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("femaleLexeme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
