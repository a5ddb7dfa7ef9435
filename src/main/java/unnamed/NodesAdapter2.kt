/*
 * Reads and writes the GiftsNodes object of AccountQuery, whose one field is a list of nodes. Each
 * node goes through TypenameAdapter wrapped as an object adapter and made nullable. The list
 * itself is therefore required, while any entry in it may be JSON null.
 */
package unnamed

import com.apollographql.apollo.api._list
import com.apollographql.apollo.api._obj
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object NodesAdapter2 : Adapter<AccountQuery.GiftsNodes> {
      /**
       * This is the only name looked up; its index 0 is the single case handled in fromJson.
       */
      private val nodeNames = listOf("nodes")

      /**
       * The loop ends when selectName returns an index not handled below. "nodes" is required, so
       * an object without it throws through missingField.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.GiftsNodes {
        var nodes: List<AccountQuery.GiftsNode?>? = null
        loop@while(true) {
          when(reader.selectName(nodeNames)) {
            // true is passed to _obj along with TypenameAdapter, and toJson uses the identical
            // chain, so both directions must stay in step.
            0 -> nodes = _list(_obj(TypenameAdapter, true).nullable()).fromJson(reader, customScalarAdapters)
            else -> break@loop
          }
        }

        return AccountQuery.GiftsNodes(
          nodes = nodes ?: missingField(reader, "nodes")
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.GiftsNodes) {
        writer.name("nodes")
        // Uses the same adapter chain as fromJson; a null entry in the list is written as JSON
        // null.
        _list(_obj(TypenameAdapter, true).nullable()).toJson(writer, customScalarAdapters, value.nodes)
      }
    }
