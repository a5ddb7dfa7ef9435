/*
 * Apollo adapter for EncountersFiltersQuery.HeightToLexeme, which holds one required string named
 * value. fromJson matches keys by their index in jsonNames, reads value with the non-nullable
 * string adapter and stops at any other result. toJson writes just the name and the value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ValueOnlyAdapter : Adapter<EncountersFiltersQuery.HeightToLexeme> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersFiltersQuery.HeightToLexeme {
      var value: String? = null
      while (true) {
        when (reader.selectName(jsonNames)) {
          0 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Assertions.missingField handles an absent key, so the constructor below is reached only
      // with a non-null value.
      if (value == null) {
        Assertions.missingField(reader, "value")
      }
      return EncountersFiltersQuery.HeightToLexeme(
          value = value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersFiltersQuery.HeightToLexeme) {
      writer.name("value")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val jsonNames = listOf("value")
  }
