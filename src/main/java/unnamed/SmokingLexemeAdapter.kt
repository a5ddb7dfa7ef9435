/*
 * Apollo JSON adapter for ProfileQuery.Smoking. It reads and writes four nullable strings: value,
 * lexeme, maleLexeme and femaleLexeme.
 */
package unnamed

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SmokingLexemeAdapter: Adapter<ProfileQuery.Smoking> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Smoking {
        var value: String? = null
        var lexeme: String? = null
        var maleLexeme: String? = null
        var femaleLexeme: String? = null
        while (true) {
          // The index from selectName picks the field by its position in FIELD_NAMES. Any result
          // outside 0 to 3 ends the loop, and fields never seen stay null.
          when (reader.selectName(FIELD_NAMES)) {
            0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> maleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> femaleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return ProfileQuery.Smoking(
            value = value,
            lexeme = lexeme,
            maleLexeme = maleLexeme,
            femaleLexeme = femaleLexeme
        )
      }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProfileQuery.Smoking,
    ) {
        // Only name and value pairs are written here; the caller opens and closes the object. All
        // four keys are written each time, null values included.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("lexeme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("maleLexeme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.maleLexeme)
        writer.name("femaleLexeme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.femaleLexeme)
    }

    /**
     * The order of this list sets the indices 0 to 3 that fromJson matches, so the list and those
     * branches must change together.
     */
    private val FIELD_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")
}
