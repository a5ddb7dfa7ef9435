/*
 * Converts a profile query's word form, a value plus three lexeme strings, between JSON and
 * ProfileQuery.WordForm. All four fields are nullable and none is checked with missingField, so
 * reading never fails on an absent field. Writing emits all four names, with null for values that
 * are absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object WordFormAdapter : Adapter<ProfileQuery.WordForm> {
    val RESPONSE_NAMES: List<String> = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ProfileQuery.WordForm {
        var value: String? = null
        var lexeme: String? = null
        var maleLexeme: String? = null
        var femaleLexeme: String? = null

        // Each index maps to the RESPONSE_NAMES entry at the same position: 0 is value, 1 lexeme,
        // 2 maleLexeme and 3 femaleLexeme. Changing the list order without changing the cases
        // would put strings in the wrong fields.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> maleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> femaleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fields that never appeared stay null, so {"value": "x"} gives WordForm(value = "x") with
        // all three lexemes null.
        return ProfileQuery.WordForm(
            value = value,
            lexeme = lexeme,
            maleLexeme = maleLexeme,
            femaleLexeme = femaleLexeme
        )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, and the surrounding object is opened and closed
     * by the caller, not here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.WordForm) {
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
