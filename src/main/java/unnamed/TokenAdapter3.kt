/*
 * Reads and writes FilterQuery.ByCoordinates as JSON with Apollo adapters. fromJson walks the
 * object's keys and uses each key's position in NAMES to pick the field adapter. It then requires
 * that lexeme, labels and value were seen, while required may stay null. toJson writes all four
 * keys every time, so a null required becomes an explicit JSON null.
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

object TokenAdapter3 : Adapter<FilterQuery.ByCoordinates> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FilterQuery.ByCoordinates {
        var _required: FilterQuery.RequiredActionInput? = null

        var _lexeme: FilterQuery.Lexeme? = null

        var _labels: List<FilterLabel?>? = null

        var _value: Boolean? = null

        while (true) {
            // The branch index is the key's position in NAMES, so reordering that list without the
            // branches would send values to the wrong adapter. Any result other than 0 to 3 ends
            // the loop.
            when (reader.selectName(NAMES)) {
                0 -> _required = RequiredActionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> _lexeme = LexemeAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> _labels = FilterLabelAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> _value = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        val required = _required

        // missingField throws when one of these three fields is absent: an object with lexeme and
        // labels but no value fails on "value". Only required may be missing.
        val lexeme = _lexeme ?: missingField(reader, "lexeme")

        val labels = _labels ?: missingField(reader, "labels")

        val value = _value ?: missingField(reader, "value")


        return FilterQuery.ByCoordinates(required = required, lexeme = lexeme, labels = labels, value = value)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FilterQuery.ByCoordinates
    ) {
        writer.name("required")
        RequiredActionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        LexemeAdapter.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabelAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("value")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val NAMES: List<String> = listOf(
      "required",
      "lexeme",
      "labels",
      "value"
    )
}
