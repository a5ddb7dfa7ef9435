/*
 * Reads and writes the material status object of ProfileQuery as four nullable strings: value,
 * lexeme, maleLexeme and femaleLexeme. Fields missing from the JSON stay null, so no field is
 * required. toJson writes the names but does not open or close the object itself.
 */
package unnamed

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MaterialStatusLexemeAdapter : Adapter<ProfileQuery.MaterialStatus2> {
    /**
     * The order of the names matters: the index that selectName returns picks the branch in
     * fromJson, so 0 is value and 3 is femaleLexeme.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.MaterialStatus2 {
        var value: String? = null
        var lexeme: String? = null
        var maleLexeme: String? = null
        var femaleLexeme: String? = null

        // Each pass reads one field; when selectName returns anything other than 0 to 3, the loop
        // stops and the object is built from whatever was read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> maleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> femaleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ProfileQuery.MaterialStatus2(
            value = value,
            lexeme = lexeme,
            maleLexeme = maleLexeme,
            femaleLexeme = femaleLexeme,
        )
    }

    /**
     * Writes all four names in a fixed order every time, and a null property is written as a JSON
     * null rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.MaterialStatus2) {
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
