/*
 * Converts HomeStatus2 to and from a JSON object holding two nullable strings, "value" and
 * "lexeme".
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LexemeValueAdapter8 : Adapter<HomeStatusData.HomeStatus2> {
    /**
     * Index order matters, since `fromJson` maps result 0 to value and 1 to lexeme.
     */
    val FIELD_NAMES = listOf("value", "lexeme")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : HomeStatusData.HomeStatus2 {
      var value: String? = null
      var lexeme: String? = null

      // Reads until `selectName` returns anything other than 0 or 1. An absent field stays null,
      // and a repeated field keeps its last value.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HomeStatusData.HomeStatus2(
        value = value,
        lexeme = lexeme,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeStatusData.HomeStatus2) {
      // Writes only the two name/value pairs, since the enclosing object is not opened or closed
      // here. Null properties are still written under their names.
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("lexeme")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lexeme)
    }
  }
