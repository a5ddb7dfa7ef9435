/*
 * Reads and writes the VisitedCountryNodes selection as Apollo JSON. Its only field, "nodes", is a
 * list of objects handled by CountryAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object NodesAdapter : Adapter<NodesQuery.VisitedCountryNodes> {

  val RESPONSE_NAMES = listOf("nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodesQuery.VisitedCountryNodes {
    var _nodes: List<NodesQuery.Node>? = null
    while (true) {
      // Index 0 means the "nodes" name, and any other result ends the loop. If the field never
      // appeared, missingField fails instead of returning a value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _nodes = CountryAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NodesQuery.VisitedCountryNodes(
      nodes = _nodes ?: missingField(reader, "nodes")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NodesQuery.VisitedCountryNodes,
  ) {
    writer.name("nodes")
    CountryAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
  }
}
