/*
 * Apollo adapter that reads and writes an encounter-filter option made of a lexeme object and a
 * value object. Each of the two is handed to its own nested adapter, wrapped with obj() so that
 * the nested adapter handles that object's braces. Reading loops over field names, and
 * missingField fails the parse when either field is absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object LexemeValueAdapter2 : Adapter<EncountersFiltersQuery.Option> {
  val RESPONSE_NAMES = listOf(
    "lexeme",
    "value",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersFiltersQuery.Option {
    var lexeme: EncountersFiltersQuery.OptionLexeme? = null
    var value: EncountersFiltersQuery.OptionValue? = null
    while (true) {
      // selectName gives the index of the field name in RESPONSE_NAMES, so 0 is lexeme and 1 is
      // value. Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> lexeme = ValueAdapter8.obj().fromJson(reader, customScalarAdapters)
        1 -> value = OptionValueAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EncountersFiltersQuery.Option(
      lexeme = lexeme ?: missingField(reader, "lexeme"),
      value = value ?: missingField(reader, "value"),
    )
  }

  /**
   * Writes both fields in a fixed order but no enclosing braces, so callers must wrap this
   * adapter, for example through obj().
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EncountersFiltersQuery.Option) {
    writer.name("lexeme")
    ValueAdapter8.obj().toJson(writer, customScalarAdapters, value.lexeme)
    writer.name("value")
    OptionValueAdapter.obj().toJson(writer, customScalarAdapters, value.value)
  }
}
