/*
 * Converts the Option object to and from JSON. Option pairs a nested lexeme object with a
 * SearchLookFor value. fromJson collects both fields in any order until selectName stops matching,
 * then requires both. toJson writes them back as lexeme, then value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

import ru.lorrevio.client.api.ql.type.SearchLookFor
import unnamed.SearchFormQuery.Lexeme3
import unnamed.SearchFormQuery.Option

object SearchTokenAdapter : Adapter<Option> {
    val RESPONSE_NAMES = listOf("lexeme", "value")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Option {
        var _lexeme: Lexeme3? = null
        var _value: SearchLookFor? = null
        while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The lexeme is a nested JSON object, so its adapter is wrapped with obj() to
                    // read the surrounding braces.
                    0 -> _lexeme = LexemeAdapter.obj().fromJson(reader, customScalarAdapters)
                    1 -> _value = SearchLookForAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
            }
        }
        // Both fields are required. Lexeme is checked first, so when both are absent the failure
        // names lexeme.
        val lexeme = _lexeme ?: missingField(reader, "lexeme")
        val value = _value ?: missingField(reader, "value")
        return Option(
            lexeme = lexeme,
            value = value
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Option
    ) {
        // Field order here is fixed: lexeme first, then value, whatever order the input used.
        writer.name("lexeme")
        LexemeAdapter.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("value")
        SearchLookForAdapter.toJson(writer, customScalarAdapters, value.value)
    }

}
