/*
 * Apollo JSON adapter for the Option10 object of SearchFiltersQuery2, which holds a lexeme object
 * and a MaterialStatus value. Reading and writing hand each field to its own adapter. Reading
 * accepts the two keys in either order and fails through missingField if either one is absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.MaterialStatus

object LexemeValueAdapter : Adapter<SearchFiltersQuery2.Option10> {
  val RESPONSE_NAMES = ListUtils.listOf("lexeme", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Option10 {
    var lexeme: SearchFiltersQuery2.Lexeme29? = null
    var value: MaterialStatus? = null
    while (true) {
      // selectName gives the position of the key in RESPONSE_NAMES, so 0 means lexeme and 1 means
      // value. Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> lexeme = ValueAdapter3.obj().fromJson(reader, customScalarAdapters)
        1 -> value = MaterialStatusAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SearchFiltersQuery2.Option10(
      lexeme = lexeme ?: missingField(reader, "lexeme"),
      value = value ?: missingField(reader, "value")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Option10) {
    writer.name("lexeme")
    ValueAdapter3.obj().toJson(writer, customScalarAdapters, value.lexeme)
    writer.name("value")
    MaterialStatusAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
