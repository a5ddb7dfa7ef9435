/*
 * Reads and writes the Interests object of SearchFiltersQuery2 as JSON, handing each field to a
 * nested Apollo adapter. fromJson collects fields by name in any order and then requires lexeme,
 * labels and value; required may stay null. toJson always writes all four fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ReportItemAdapter : Adapter<SearchFiltersQuery2.Interests> {
    /**
     * selectName returns an index into this list, and the when branches below depend on this exact
     * order.
     */
    private val RESPONSE_NAMES = listOf(
        "required",
        "lexeme",
        "labels",
        "value",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchFiltersQuery2.Interests {
        var required: SearchFiltersQuery2.Required24? = null
        var lexeme: SearchFiltersQuery2.Lexeme38? = null
        var labels: List<FilterLabel>? = null
        var value: List<IdTextTyped>? = null
        while (true) {
            // Any index outside 0 to 3 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> required = RequiredAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> lexeme = StringValueAdapter6.obj().fromJson(reader, customScalarAdapters)
                2 -> labels = FilterLabelAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> value = IdTextAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so the constructor below receives these three only when they are
        // non-null.
        if (lexeme == null) {
            missingField(reader, "lexeme")
        }
        if (labels == null) {
            missingField(reader, "labels")
        }
        if (value == null) {
            missingField(reader, "value")
        }
        return SearchFiltersQuery2.Interests(
            required,
            lexeme,
            labels,
            value,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchFiltersQuery2.Interests,
    ) {
        // All four names are written in the same order as RESPONSE_NAMES, and required is written
        // even when it is null.
        writer.name("required")
        RequiredAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        StringValueAdapter6.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabelAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("value")
        IdTextAdapter.obj().list().toJson(writer, customScalarAdapters, value.value)
    }
}
