/*
 * Converts Option2 to and from JSON with three fields: lexeme as a nested object, value through
 * the SearchPhoto adapter, and required as an optional nested object. fromJson collects each field
 * into a nullable local and then checks the two mandatory ones. toJson writes all three names in
 * the order of fieldNames.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.SearchPhoto

internal object LexemeValueAdapter5: Adapter<SearchFiltersQuery2.Option2> {
            /**
             * selectName returns indexes into this list, so its order must match the branches 0, 1
             * and 2 in fromJson.
             */
            internal val fieldNames = ListUtils.listOf("lexeme", "value", "required")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option2 {
                var lexeme: SearchFiltersQuery2.Lexeme13? = null
        var value: SearchPhoto? = null
        var required: SearchFiltersQuery2.Required11? = null
        loop@ while (true) {
                    when (reader.selectName(fieldNames)) {
                        0 -> lexeme = ValueAdapter5.obj().fromJson(reader, customScalarAdapters)
                        1 -> value = SearchPhotoAdapters.SearchPhotoAdapter.fromJson(reader, customScalarAdapters)
                        // With nullable(), an explicit JSON null is accepted for required, and an
                        // absent key also leaves it null; Option2 takes both.
                        2 -> required = RequiredAdapters.instance.obj().nullable().fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
        }
        // Builds Option2 only when both lexeme and value were read. Otherwise lexeme is checked
        // first, so an object lacking both reports lexeme as missing.
        return lexeme?.let { lexeme -> value?.let { value -> SearchFiltersQuery2.Option2(lexeme = lexeme, value = value , required = required) } } ?:    if(lexeme==null) missingField(reader, "lexeme") else missingField(reader, "value")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option2) {
        writer.name("lexeme")
        ValueAdapter5.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        SearchPhotoAdapters.SearchPhotoAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("required")
        // required is always written, as JSON null when the option has none.
        RequiredAdapters.instance.obj().nullable().toJson(writer, customScalarAdapters, value.required)
    }
        }
