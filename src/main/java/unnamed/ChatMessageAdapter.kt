/*
 * Converts a Node record to and from Apollo JSON field by field, and all nine of its fields are
 * required. fromJson pulls values out of an already opened JSON object into local variables. It
 * then checks each one for null before building the Node. toJson writes the same nine keys in the
 * same order. The nested author goes through AuthorAdapter wrapped with obj(), which opens and
 * closes its braces. This adapter itself never opens or closes an object, so callers must do that
 * around both calls.
 */
package unnamed

import com.apollographql.apollo.adapter.DateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import java.util.Date

public object ChatMessageAdapter: Adapter<Node> {
  /**
   * Order matters: selectName returns an index into this list, and the when branches in fromJson
   * depend on those positions, so index 5 is the JSON key new that fills isNew.
   */
  private val fieldNames: List<String> = listOf("type", "text", "invisible", "incognito", "count",
      "new", "lastHit", "lastHitHumanDate", "author")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
    var type: String? = null
    var text: String? = null
    var invisible: Boolean? = null
    var incognito: Boolean? = null
    var count: Int? = null
    var isNew: Boolean? = null
    var lastHit: Date? = null
    var lastHitHumanDate: String? = null
    var author: Author? = null
    // Keys are read until selectName yields an index outside 0..8; a key seen twice simply
    // overwrites the earlier value.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> invisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> incognito = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> isNew = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> lastHit = DateAdapter.fromJson(reader, customScalarAdapters)
        7 -> lastHitHumanDate = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> author = AuthorAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each absent or null value is reported through missingField under its JSON key, so a missing
    // new is reported as new rather than isNew.
    if (type == null) {
      missingField(reader, "type")
    }
    if (text == null) {
      missingField(reader, "text")
    }
    if (invisible == null) {
      missingField(reader, "invisible")
    }
    if (incognito == null) {
      missingField(reader, "incognito")
    }
    if (count == null) {
      missingField(reader, "count")
    }
    if (isNew == null) {
      missingField(reader, "new")
    }
    if (lastHit == null) {
      missingField(reader, "lastHit")
    }
    if (lastHitHumanDate == null) {
      missingField(reader, "lastHitHumanDate")
    }
    if (author == null) {
      missingField(reader, "author")
    }
    return Node(
      type = type,
      text = text,
      invisible = invisible,
      incognito = incognito,
      count = count,
      isNew = isNew,
      lastHit = lastHit,
      lastHitHumanDate = lastHitHumanDate,
      author = author
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Node
  ) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("invisible")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.invisible)
    writer.name("incognito")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.incognito)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    // The Kotlin property isNew is written back under the JSON key new.
    writer.name("new")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isNew)
    writer.name("lastHit")
    DateAdapter.toJson(writer, customScalarAdapters, value.lastHit)
    writer.name("lastHitHumanDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastHitHumanDate)
    writer.name("author")
    AuthorAdapter.obj().toJson(writer,
        customScalarAdapters, value.author)
  }
}
