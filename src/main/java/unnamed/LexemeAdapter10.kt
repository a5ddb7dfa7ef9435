/*
 * Converts SearchFiltersQuery2.Option7 to and from a JSON object with two required fields: lexeme,
 * handled by ValueAdapter2 wrapped with obj(), and value, an Appearance handled by
 * AppearanceAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.Appearance

object LexemeAdapter10 : Adapter<SearchFiltersQuery2.Option7> {
  val NAMES: List<String> = listOf("lexeme", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option7 {
    var _lexeme: SearchFiltersQuery2.Lexeme23? = null
    var _value: Appearance? = null
    while (true) {
      // Fields may come in either order; the index from selectName picks the adapter, and reading
      // stops at the first result that is neither 0 nor 1.
      when (reader.selectName(NAMES)) {
        0 -> _lexeme = ValueAdapter2.obj().fromJson(reader, customScalarAdapters)
        1 -> _value = AppearanceAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either field that is still null here raises missingField with its name.
    return SearchFiltersQuery2.Option7(
      lexeme = _lexeme ?: missingField(reader, "lexeme"),
      value = _value ?: missingField(reader, "value"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      SearchFiltersQuery2.Option7) {
    writer.name("lexeme")
    ValueAdapter2.obj().toJson(writer, customScalarAdapters, value.lexeme)
    writer.name("value")
    AppearanceAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
