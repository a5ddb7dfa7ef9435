/*
 * Reads and writes GiftsData.GiftNode as a __typename string plus the giftImageFragment value that
 * JsonValueAdapter reads and writes from the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameAdapter : Adapter<GiftsData.GiftNode> {
  val NAMES = ListFactory.singletonList(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftsData.GiftNode {
    var typename: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The reader is rewound to the start of the object so that JsonValueAdapter reads the whole
    // object again, not just what follows the __typename scan.
    reader.rewind()
    val giftImageFragment = JsonValueAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename raises missingField only after the fragment has already been read.
    return GiftsData.GiftNode(typename ?: missingField(reader, "__typename"), giftImageFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftsData.GiftNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    JsonValueAdapter.toJson(writer, customScalarAdapters, value.giftImageFragment)
  }
}
