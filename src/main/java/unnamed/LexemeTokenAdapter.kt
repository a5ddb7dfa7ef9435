/*
 * Reads and writes a single-field lexeme token object, whose value string is mapped through
 * Apollo's StringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LexemeTokenAdapter : Adapter<SearchFilters.LexemeToken> {
    val RESPONSE_NAMES: List<String> = ListFactory.listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilters.LexemeToken {
        var value: String? = null
        // Any index other than 0 ends the loop, and a repeated value name keeps the last string
        // read.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // value is required: when it never appeared, missingField throws instead of returning.
        if (value != null) {
            return SearchFilters.LexemeToken(value)
        }
        missingField(reader, "value")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilters.LexemeToken) {
        // Writes the name and string only; the object braces are left to the caller.
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
