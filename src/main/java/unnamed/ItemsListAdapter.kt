/*
 * Converts a Waves value to and from JSON holding one field, "items", a list whose elements
 * ItemAdapter reads and writes. Reading loops over field names and stops at the first result of
 * selectName other than index 0.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ItemsListAdapter : Adapter<Waves> {
    private val RESPONSE_NAMES = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Waves {
      var items: List<Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> items = Adapters._list(Adapters._obj(ItemAdapter, true))
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing "items" field is not defaulted to an empty list; Assertions.missingField is
      // called with the reader instead.
      return Waves(
        items = items ?: Assertions.missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Waves) {
      writer.name("items")
      Adapters._list(Adapters._obj(ItemAdapter, true)).toJson(writer, customScalarAdapters, value.items)
    }
  }
