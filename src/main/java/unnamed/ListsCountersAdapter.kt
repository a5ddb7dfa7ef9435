/*
 * Converts ListsCountersQuery.Messenger2 to and from JSON. Its single listsCounters field is read
 * and written through ListsCountersFieldsAdapter, wrapped by obj(true).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Deserialization logic for the type [unnamed.ListsCountersQuery.Messenger2]
 */
public object ListsCountersAdapter: Adapter<ListsCountersQuery.Messenger2> {
  /**
   * Names of the fields read from and written to JSON
   */
  public val FIELD_NAMES: List<String> = listOf("listsCounters")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListsCountersQuery.Messenger2 {
    var part_listsCounters: ListsCountersQuery.ListsCounters? = null

    // Any result from selectName other than 0 ends the loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          // If the listsCounters key appears twice, the later value overwrites the earlier one.
          part_listsCounters = ListsCountersFieldsAdapter.obj(true).fromJson(reader,
              customScalarAdapters)
        }
        else -> break
      }
    }

    val listsCounters0: ListsCountersQuery.ListsCounters? = part_listsCounters

    if (listsCounters0 != null) {
      return ListsCountersQuery.Messenger2(listsCounters0)
    } else {
      // missingField must return Nothing, since this branch has no return, so a JSON object
      // without listsCounters never produces a Messenger2.
      missingField(reader, "listsCounters")
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListsCountersQuery.Messenger2,
  ) {
    // Writes the name first and then the nested object, in the same shape that fromJson reads.
    writer.name("listsCounters")
    ListsCountersFieldsAdapter.obj(true).toJson(writer, customScalarAdapters, `value`.listsCounters)
  }
}
