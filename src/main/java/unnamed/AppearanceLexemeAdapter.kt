/*
 * Converts the Appearance2 object of a profile response between JSON and Kotlin for the Apollo
 * GraphQL runtime. fromJson reads the four optional string fields in whatever order they arrive
 * and builds the object. toJson writes them back in a fixed order. Both directions use the
 * nullable string adapter, so a missing or null field simply becomes null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ProfileQuery.Appearance2

public object AppearanceLexemeAdapter : Adapter<Appearance2> {
    /**
     * The order matters: selectName returns the index of the matched name in this list, and
     * fromJson branches on indices 0 to 3.
     */
    public val RESPONSE_NAMES: List<String> = ListUtils.listOf(*arrayOf("value", "lexeme", "maleLexeme", "femaleLexeme"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Appearance2 {
        var value: String? = null
        var lexeme: String? = null
        var maleLexeme: String? = null
        var femaleLexeme: String? = null
        while (true) {
            val selectName = reader.selectName(RESPONSE_NAMES)
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            // Any selectName result other than 0 to 3 ends the loop, and fields
                            // never seen stay null.
                            break
                        }
                        femaleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    } else {
                        maleLexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                } else {
                    lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
            } else {
                value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        return Appearance2(value, lexeme, maleLexeme, femaleLexeme)
    }

    /**
     * The enclosing object is not opened or closed here, so the caller must do that around these
     * four name/value pairs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Appearance2) {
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
