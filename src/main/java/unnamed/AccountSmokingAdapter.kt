/*
 * Converts the Smoking object of AccountQuery to and from JSON, where both value and lexeme are
 * nullable strings. fromJson accepts the fields in any order, and toJson always writes them in the
 * fixed order value, lexeme.
 */
package unnamed

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object AccountSmokingAdapter : Adapter<AccountQuery.Smoking> {
      /**
       * A name's position in this list is the case number matched in fromJson, so reordering it
       * means changing the when cases too.
       */
      private val fieldNames = ListUtils.of("value", "lexeme")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Smoking {
        var value: String? = null
        var lexeme: String? = null
        while (true) {
          // Any index other than 0 or 1 ends the loop, so a field that never appears stays null.
          when (reader.selectName(fieldNames)) {
            0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return AccountQuery.Smoking(
          value = value,
          lexeme = lexeme
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Smoking) {
        // Both names are written even when their values are null.
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("lexeme")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lexeme)
      }
    }
