/*
 * Maps the HeightToFilter object of EncountersFiltersQuery to and from JSON, handing each nested
 * field to its own adapter. fromJson gathers the fields by name into locals, then builds the
 * object, and every field except required must be present. toJson writes all five fields back in
 * the same order as fieldNames.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object LexemeNodeAdapter : Adapter<EncountersFiltersQuery.HeightToFilter> {
      /**
       * Positions here are the case numbers in fromJson, so both must change together.
       */
      private val fieldNames = ListUtils.of("required", "lexeme", "labels", "limitations", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersFiltersQuery.HeightToFilter {
        var required: EncountersFiltersQuery.HeightToRequired? = null
        var lexeme: EncountersFiltersQuery.HeightToLexeme? = null
        var labels: List<EncountersFiltersQuery.FilterLabel>? = null
        var limitations: EncountersFiltersQuery.HeightToLimitations? = null
        var value: Int? = null
        while (true) {
          when (reader.selectName(fieldNames)) {
            // Only required is wrapped in nullable(), so it alone accepts an explicit JSON null;
            // the adapters for the other fields have no nullable wrapper.
            0 -> required = ActionParametersAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> lexeme = ValueOnlyAdapter.obj().fromJson(reader, customScalarAdapters)
            2 -> labels = FilterLabelAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> limitations = HeightToLimitationsAdapter.obj().fromJson(reader, customScalarAdapters)
            4 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // If lexeme, labels, limitations or value never appeared, missingField throws and names
        // that field, so a partial object is never built. An absent required field just stays
        // null.
        return EncountersFiltersQuery.HeightToFilter(
          required = required,
          lexeme = lexeme ?: Assertions.missingField(reader, "lexeme"),
          labels = labels ?: Assertions.missingField(reader, "labels"),
          limitations = limitations ?: Assertions.missingField(reader, "limitations"),
          value = value ?: Assertions.missingField(reader, "value")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersFiltersQuery.HeightToFilter) {
        // required is written even when it is null, so the output always has all five names.
        writer.name("required")
        ActionParametersAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.required)
        writer.name("lexeme")
        ValueOnlyAdapter.obj().toJson(writer, customScalarAdapters, value.lexeme)
        writer.name("labels")
        FilterLabelAdapter.list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("limitations")
        HeightToLimitationsAdapter.obj().toJson(writer, customScalarAdapters, value.limitations)
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }
