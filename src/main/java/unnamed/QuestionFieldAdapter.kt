/*
 * Converts SearchFiltersQuery.DatingGoals2 to and from JSON for the Apollo client. fromJson reads
 * fields in any order by matching names against RESPONSE_NAMES and hands each one to its nested
 * adapter. It then checks the required fields before building the object, while toJson writes all
 * six fields in a fixed order. Nullability differs per field: required and options go through
 * nullable() wrappers and may be null, while the other four must be present.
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

object QuestionFieldAdapter : Adapter<SearchFiltersQuery.DatingGoals2> {
    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery.DatingGoals2 {
        var required: SearchFiltersQuery.Required3? = null
        var lexeme: SearchFiltersQuery.Lexeme4? = null
        var labels: List<SearchFiltersQuery.Label5>? = null
        var hasOptions: Boolean? = null
        var options: List<SearchFiltersQuery.Option1>? = null
        var value: List<SearchFiltersQuery.DatingGoal3>? = null
        while (true) {
            // The branch number is the field's position in RESPONSE_NAMES, so the list and these
            // branches must change together; any other result ends the loop, and a name seen twice
            // keeps its later value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> required =
                        RequiredAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> lexeme =
                        OtherValueAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> labels =
                        LabelAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> hasOptions =
                        BooleanAdapter.fromJson(reader, customScalarAdapters)
                // options is read as a nullable list of objects, so a JSON null stays null and is
                // not reported as missing.
                4 -> options =
                        OptionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                5 -> value =
                        DatingGoalsAdapter.list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws for each required field that is still null, so the constructor below
        // gets non-null values; required and options are not checked.
        if (lexeme == null) missingField(reader, "lexeme")


        if (labels == null) missingField(reader, "labels")


        if (hasOptions == null) missingField(reader, "hasOptions")


        if (value == null) missingField(reader, "value")

        return SearchFiltersQuery.DatingGoals2(
          required = required,
          lexeme = lexeme,
          labels = labels,
          hasOptions = hasOptions,
          options = options,
          value = value
        )

    }

    /**
     * Nulls in required and options are written through the nullable adapters rather than omitted,
     * so every name always appears in the output.
     */
    override fun toJson(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery.DatingGoals2) {
        writer.name("required")

        RequiredAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.required)


        writer.name("lexeme")

        OtherValueAdapter.obj().toJson(writer, customScalarAdapters, value.lexeme)


        writer.name("labels")

        LabelAdapter.list().toJson(writer, customScalarAdapters, value.labels)


        writer.name("hasOptions")

        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)


        writer.name("options")

        OptionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)


        writer.name("value")

        DatingGoalsAdapter.list().toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES: List<String> = listOf("required", "lexeme", "labels", "hasOptions",
            "options", "value")
}
