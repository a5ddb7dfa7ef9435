/*
 * Reads and writes the Appearance2 GraphQL object as JSON through Apollo's adapter API. fromJson
 * loops over the object's fields and passes each name to selectName with FIELD_NAMES. The returned
 * index picks that field's adapter. It then checks the non-nullable fields before building the
 * object. toJson writes all six fields in the same fixed order, including nullable ones that may
 * be null.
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
import unnamed.SearchFormQuery.Appearance2
import unnamed.SearchFormQuery.Lexeme22
import unnamed.SearchFormQuery.Option
import unnamed.SearchFormQuery.Required16

object OptionValueAdapter : Adapter<Appearance2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Appearance2 {
        var required: Required16? = null
        var lexeme: Lexeme22? = null
        var labels: List<FilterLabel>? = null
        var hasOptions: Boolean? = null
        var options: List<Option>? = null
        var value: List<Option13>? = null
        while (true) {
            // selectName gives the position of the next name within FIELD_NAMES. Any result
            // without a branch ends the loop, so branch numbers must match list positions.
            when (reader.selectName(FIELD_NAMES)) {
                // Only required and options use nullable wrappers and accept a JSON null. The
                // other fields use readers without that wrapper.
                0 -> required = Required16Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> lexeme = Lexeme22Adapter.obj().fromJson(reader, customScalarAdapters)
                2 -> labels = FilterLabelAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> options = LexemeAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                5 -> value = AppearanceAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Fields missing from the JSON stay null. The four non-nullable ones go to missingField,
        // while required and options may stay null in the result.
        if (lexeme == null) missingField(reader, "lexeme")
        if (labels == null) missingField(reader, "labels")
        if (hasOptions == null) missingField(reader, "hasOptions")
        if (value == null) missingField(reader, "value")
        return Appearance2(required, lexeme, labels, hasOptions, options, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Appearance2) {
        writer.name("required")
        Required16Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        Lexeme22Adapter.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabelAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("hasOptions")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
        writer.name("options")
        LexemeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
        writer.name("value")
        AppearanceAdapter.list().toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Each position here is the index that selectName returns for that name. Reordering the list
     * without changing the when branches would send fields to the wrong adapters.
     */
    val FIELD_NAMES = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")
}
