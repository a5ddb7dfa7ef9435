/*
 * Reads and writes FilterQuery Token objects through Apollo's JSON reader and writer. fromJson
 * takes fields in any order by matching names against FIELD_NAMES, then checks that lexeme,
 * labels, hasOptions and value were present. required and options may stay null. toJson writes all
 * six fields in FIELD_NAMES order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.FilterQuery.Lexeme
import unnamed.FilterQuery.Required
import unnamed.FilterQuery.Token

object TokenAdapter : Adapter<Token> {
    /**
     * Each index here is a branch number in fromJson's when, so reordering the list without
     * updating the branches would put values into the wrong fields.
     */
    val FIELD_NAMES = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token {
        var required: Required? = null
        var lexeme: Lexeme? = null
        var labels: List<Label1>? = null
        var hasOptions: Boolean? = null
        var options: List<Option>? = null
        var value: List<ZodiacSign>? = null
        // Any selectName result outside 0 to 5 ends the loop; a name appearing twice keeps its
        // last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // required and options use nullable() adapters, so a JSON null is accepted, and
                // neither is checked after the loop.
                0 -> required = RequiredAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> lexeme = LexemeAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> labels = FilterLabelAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> options = OptionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                5 -> value = ZodiacSignAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing lexeme, labels, hasOptions or value goes to missingField, whose Nothing result
        // means it throws instead of returning.
        return Token(
            required = required,
            lexeme = lexeme ?: missingField(reader, "lexeme"),
            labels = labels ?: missingField(reader, "labels"),
            hasOptions = hasOptions ?: missingField(reader, "hasOptions"),
            options = options,
            value = value ?: missingField(reader, "value")
        )
    }

    /**
     * All six names are always written, so a null required or options comes out as an explicit
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token) {
        writer.name("required")
        RequiredAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        LexemeAdapter.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabelAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        OptionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        ZodiacSignAdapter.list().toJson(writer, customScalarAdapters, value.value)
    }
}
