/*
 * Maps SearchFiltersQuery.Option to and from JSON. The key lexeme holds a nested object read by
 * LexemeAdapter10, and the key value holds an Education read by EducationAdapter. Both fields are
 * required, and the keys may arrive in any order because selectName returns their index in
 * RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.Education

public object LexemeAdapter9 : Adapter<SearchFiltersQuery.Option> {
    val RESPONSE_NAMES: List<String> = ListUtils.listOf(*arrayOf("lexeme", "value"))

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery.Option {
        var lexeme: SearchFiltersQuery.Lexeme? = null
        var education: Education? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps LexemeAdapter10 so that the nested lexeme is read as its own JSON
                // object.
                0 -> lexeme = LexemeAdapter10.obj().fromJson(reader, customScalarAdapters)
                1 -> education = EducationAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so past this check lexeme is known to be non-null and needs no
        // cast.
        if (lexeme == null) {
            missingField(reader, "lexeme")
        }

        // The JSON key is value, but the local holds an Education. A missing one also throws
        // through missingField.
        if (education != null) {
            return SearchFiltersQuery.Option(lexeme, education)
        } else {
            missingField(reader, "value")
        }
    }

    /**
     * Writes lexeme before value, and the property value.value carries the Education.
     */
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery.Option) {
        writer.name("lexeme")
        LexemeAdapter10.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        EducationAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
