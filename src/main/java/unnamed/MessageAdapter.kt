/*
 * Converts MessageQuery.LastMessage to and from GraphQL JSON using Apollo adapters. fromJson reads
 * fields in any order by matching names against fieldNames and hands each value to the adapter for
 * its type. It then reports any field still unread through Assertions.missingField before building
 * the object. toJson writes the same six fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.adapter.DateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.util.Date

object MessageAdapter : Adapter<MessageQuery.LastMessage> {
  /**
   * selectName returns a position in this list, and the when branches below rely on that order.
   */
  val fieldNames = listOf("__typename", "messageId", "my", "new", "postedAt", "text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageQuery.LastMessage {
    var typename: String? = null
    var messageId: Any? = null
    var my: Boolean? = null
    var newValue: Boolean? = null
    var postedAt: Date? = null
    var text: String? = null
    // Any selectName result outside 0..5 ends the loop.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // AnyAdapter accepts any JSON value, so messageId is typed Any?.
        1 -> messageId = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> my = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> newValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> {
          // postedAt is read with DateAdapter, which converts the JSON value into a
          // java.util.Date.
          postedAt = DateAdapter.fromJson(reader, customScalarAdapters)
        }
        5 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field still null here was never read by the loop and is reported under its GraphQL name.
    if (typename == null) {
      Assertions.missingField(reader, "__typename")
    }
    if (messageId == null) {
      Assertions.missingField(reader, "messageId")
    }
    if (my == null) {
      Assertions.missingField(reader, "my")
    }
    if (newValue == null) {
      Assertions.missingField(reader, "new")
    }
    if (postedAt == null) {
      Assertions.missingField(reader, "postedAt")
    }
    if (text == null) {
      Assertions.missingField(reader, "text")
    }
    return MessageQuery.LastMessage(
      typename = typename,
      messageId = messageId,
      my = my,
      new = newValue,
      postedAt = postedAt,
      text = text
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageQuery.LastMessage) {
    // Writes only name/value pairs with no beginObject or endObject, so the enclosing object is
    // opened and closed by the caller.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("messageId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.messageId)
    writer.name("my")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.my)
    writer.name("new")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.new)
    writer.name("postedAt")
    DateAdapter.toJson(writer, customScalarAdapters, value.postedAt)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
