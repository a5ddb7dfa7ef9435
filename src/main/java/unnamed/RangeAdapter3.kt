/*
 * Converts LookForQuery.LookForAge, a pair of Int bounds, to and from GraphQL JSON with
 * IntAdapter. fromJson accepts from and to in any order and reports whichever was not read through
 * Assertions.missingField; toJson writes from then to.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object RangeAdapter3 : Adapter<LookForQuery.LookForAge> {
  val fieldNames = listOf("from", "to")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LookForQuery.LookForAge {
    var from: Int? = null
    var to: Int? = null
    while (true) {
      // selectName returns the index in fieldNames, so 0 is from and 1 is to; any other result
      // ends the loop.
      when (reader.selectName(fieldNames)) {
        0 -> from = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> to = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (from == null) {
      Assertions.missingField(reader, "from")
    }
    if (to == null) {
      Assertions.missingField(reader, "to")
    }
    return LookForQuery.LookForAge(
      from = from,
      to = to
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LookForQuery.LookForAge) {
    // Only the two name/value pairs are written; opening and closing the enclosing object is left
    // to the caller.
    writer.name("from")
    IntAdapter.toJson(writer, customScalarAdapters, value.from)
    writer.name("to")
    IntAdapter.toJson(writer, customScalarAdapters, value.to)
  }
}
