/*
 * Reads and writes a Lexeme13, which holds one string field named value, using Apollo's JsonReader
 * and JsonWriter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.io.IOException

object ValueAdapter5 : Adapter<SearchFiltersQuery.Lexeme13> {
    private val FIELD_NAMES = ListFactory.listOf("value")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery.Lexeme13 {
        var value: String? = null

        // The loop ends as soon as selectName returns any index other than 0. A repeated value
        // field overwrites the earlier one.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SearchFiltersQuery.Lexeme13(
            value = value ?: missingField(reader, "value")
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery.Lexeme13) {
        // Writes only the field name and value, so the caller must open and close the enclosing
        // object.
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
