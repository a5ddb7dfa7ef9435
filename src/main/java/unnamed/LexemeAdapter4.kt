/*
 * Converts the JSON object of UserDataQuery.HomeStatus2 to and from that class through four
 * nullable string fields. The reader must already be inside the object, and toJson writes the four
 * name and value pairs without opening or closing an object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LexemeAdapter4 : Adapter<UserDataQuery.HomeStatus2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDataQuery.HomeStatus2 {
        var value: String? = null
        var lexeme: String? = null
        var maleLexeme: String? = null
        var femaleLexeme: String? = null
        while(true) {
            // Each index from selectName matches a name's position in NAMES, so reordering NAMES
            // would require renumbering these branches.
            when(reader.selectName(NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> maleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> femaleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is required. Any name never seen stays null, and the values are passed by
        // position in the order value, lexeme, maleLexeme, femaleLexeme.
        return UserDataQuery.HomeStatus2(value, lexeme, maleLexeme, femaleLexeme)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UserDataQuery.HomeStatus2
    ) {
        // Null fields are still written, as JSON nulls by NullableStringAdapter.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("lexeme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("maleLexeme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.maleLexeme)
        writer.name("femaleLexeme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.femaleLexeme)
    }

    val NAMES: List<String> = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")
}
