/*
 * Two Apollo adapters that read and write the same four optional string fields, value, lexeme,
 * maleLexeme and femaleLexeme: one for ProfileQuery.Smoking and one for EncountersQuery.Child.
 * fromJson walks the object's fields by their position in a name list and leaves any field it
 * never sees as null. toJson writes all four names in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LexemeAdapter : Adapter<ProfileQuery.Smoking> {

    /**
     * The position of each name is the branch number checked in fromJson, so reordering this list
     * means reordering those branches.
     */
    val NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Smoking {
        var value: String? = null
        var lexeme: String? = null
        var maleLexeme: String? = null
        var femaleLexeme: String? = null

        // selectName gives the index of the next wanted field; every other result, such as the end
        // of the object, exits the loop.
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> maleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> femaleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No field is required here, so unlike InterestsAdapter there is no missingField check,
        // and an empty object yields all nulls.
        return ProfileQuery.Smoking(
            value = value,
            lexeme = lexeme,
            maleLexeme = maleLexeme,
            femaleLexeme = femaleLexeme
        )
    }

    /**
     * Null properties are still written through NullableStringAdapter, so each output object has
     * all four names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Smoking) {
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

/**
 * Same field layout and reading as LexemeAdapter, but it builds the Encounters query's Child type
 * instead.
 */
internal object EncountersChildLexemeAdapter : Adapter<EncountersQuery.Child> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Child {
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
      return EncountersQuery.Child(
        value = value,
        lexeme = lexeme,
        maleLexeme = maleLexeme,
        femaleLexeme = femaleLexeme
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Child) {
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
     * Declared after the methods that use it; as with NAMES above, the index of each name matches
     * its branch in fromJson.
     */
    val FIELD_NAMES: List<String> = listOf(
      "value",
      "lexeme",
      "maleLexeme",
      "femaleLexeme"
    )
  }
