/*
 * Apollo adapter for AccountQuery.Kid, with two optional strings, value and lexeme. An absent key
 * is not reported: its variable just stays null. toJson always writes both names and writes a null
 * where a field is null.
 */
package unnamed

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ValueLexemeAdapter : Adapter<AccountQuery.Kid> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Kid {
      var value: String? = null
      var lexeme: String? = null
      while (true) {
        // Index 0 is value and 1 is lexeme, following the order of jsonNames; any other result
        // ends the loop.
        when (reader.selectName(jsonNames)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lexeme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountQuery.Kid(
          value = value,
          lexeme = lexeme
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Kid) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("lexeme")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lexeme)
    }

    val jsonNames = listOf("value", "lexeme")
  }
