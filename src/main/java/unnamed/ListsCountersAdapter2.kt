/*
 * Reads and writes the Messenger2 query result as JSON with its single field listsCounters,
 * handing the nested object to ListsCountersAdapter wrapped with obj(). Reading collects the field
 * from the matched names and fails through missingField if it never appears. Writing emits the
 * name followed by the nested object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

@Suppress("RemoveRedundantQualifierName", "NestedLambdaShadowedImplicitParameter", "USELESS_CAST", "UNCHECKED_CAST", "RedundantExplicitType")
public object ListsCountersAdapter2 : Adapter<AccountCountersQuery.Messenger2> {
  public val FIELD_NAMES: List<String> = listOf("listsCounters")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccountCountersQuery.Messenger2 {
    var listsCounters: AccountCountersQuery.ListsCounters? = null
    while (true) {
      // selectName gives the index in FIELD_NAMES of the next name, so 0 means listsCounters; any
      // other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> listsCounters = ListsCountersAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AccountCountersQuery.Messenger2(
      listsCounters = listsCounters ?: missingField(reader, "listsCounters")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountCountersQuery.Messenger2
  ) {
    writer.name("listsCounters")
    ListsCountersAdapter.obj().toJson(writer, customScalarAdapters,
        value.listsCounters)
  }
}
