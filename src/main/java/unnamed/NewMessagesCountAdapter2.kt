/*
 * Apollo JSON adapter for the All object of NewMessagesCountQuery, reading and writing its single
 * required integer field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NewMessagesCountAdapter2 : Adapter<NewMessagesCountQuery.All> {
  val KEYS = listOf("newMessagesCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewMessagesCountQuery.All {
    var newMessagesCount: kotlin.Int? = null
    while (true) {
      // newMessagesCount is the only key, so index 0 is the only match. Any other result from
      // selectName ends the loop.
      when (reader.selectName(KEYS)) {
        0 -> newMessagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No default is applied: if the field is absent, missingField throws instead of yielding 0, so
    // a count of zero must be sent explicitly.
    return NewMessagesCountQuery.All(
      newMessagesCount = newMessagesCount ?: missingField(reader, "newMessagesCount")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewMessagesCountQuery.All) {
    writer.name("newMessagesCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.newMessagesCount)
  }
}
