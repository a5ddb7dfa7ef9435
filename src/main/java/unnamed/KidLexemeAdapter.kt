/*
 * Reads and writes the ProfileQuery.Kid object of an Apollo response, whose four fields are all
 * nullable strings. fromJson loops over the object's names, matches each one against FIELD_NAMES
 * by index, and stops when selectName returns anything outside 0..3. Fields that are never matched
 * stay null. toJson writes the same four keys in the same order, and null values are written too.
 */
package unnamed

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object KidLexemeAdapter : Adapter<ProfileQuery.Kid> {
    /**
     * The order of this list matters: the index that selectName returns picks the branch in
     * fromJson. Reordering the names requires reordering the when branches to match.
     */
    val FIELD_NAMES = listOf(
        "value",
        "lexeme",
        "maleLexeme",
        "femaleLexeme",
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Kid {
        var value: String? = null
        var lexeme: String? = null
        var maleLexeme: String? = null
        var femaleLexeme: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> maleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> femaleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProfileQuery.Kid(
            value = value,
            lexeme = lexeme,
            maleLexeme = maleLexeme,
            femaleLexeme = femaleLexeme
        )
    }

    /**
     * Every field is written even when it is null, so a round trip through fromJson gives back an
     * equal set of values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Kid) {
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
