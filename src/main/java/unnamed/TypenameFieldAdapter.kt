/*
 * Apollo adapter for ContactsQuery.Node that first reads __typename and then rewinds the reader,
 * so ConversationAdapter parses the same object again for chatContactCustom.
 */
package unnamed

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING")
object TypenameFieldAdapter: Adapter<ContactsQuery.Node> {
  val TYPENAME_FIELD_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsQuery.Node {
    var typename: String? = null
    loop@while (true) {
      when (reader.selectName(TYPENAME_FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Without the rewind, ConversationAdapter would start after the names already consumed by the
    // loop above.
    reader.rewind()
    val chatContactCustom = ConversationAdapter.fromJson(reader, customScalarAdapters)
    return ContactsQuery.Node(
      __typename = typename ?: missingField(reader, "__typename"),
      chatContactCustom = chatContactCustom
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsQuery.Node) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // ConversationAdapter writes its fields into the same open JSON object, directly after
    // __typename.
    ConversationAdapter.toJson(writer, customScalarAdapters, value.chatContactCustom)
  }
}
