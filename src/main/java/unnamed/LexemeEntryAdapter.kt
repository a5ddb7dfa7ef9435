/*
 * Reads and writes ProfileQuery.Alcohol as a JSON object with four nullable string fields.
 * fromJson matches each incoming name against NAMES and keeps the value in the slot for that
 * index. It returns the built object once selectName gives any other result. toJson emits the four
 * keys in NAMES order from the object's properties.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

internal object LexemeEntryAdapter : Adapter<ProfileQuery.Alcohol> {

    private val NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Alcohol {
        var value: String? = null
        var lexeme: String? = null
        var maleLexeme: String? = null
        var femaleLexeme: String? = null
        // Keys that never appear leave their variable null. A repeated key keeps only its last
        // value.
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> maleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> femaleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return ProfileQuery.Alcohol(
                    value,
                    lexeme,
                    maleLexeme,
                    femaleLexeme
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Alcohol) {
        // All four keys are written unconditionally, with null properties written as JSON null, so
        // the output shape never varies.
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
