/*
 * Reads and writes a Hits page, made of a ChatMessage list plus PageInfo, as JSON fields. fromJson
 * matches each field name against RESPONSE_NAMES, and 0 and 1 select nodes and pageInfo. Any other
 * result ends the loop. A field never seen is reported through missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PageOfNodesAdapter : Adapter<Hits> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Hits {
      var nodes: List<ChatMessage>? = null
      var pageInfo: PageInfo? = null

      while (true) {
         // The numbers are positions in RESPONSE_NAMES, so reordering that list changes which
         // branch reads each field.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> nodes = ChatMessageAdapter.obj().list().fromJson(reader, customScalarAdapters)
            1 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)

            else -> break
         }
      }

      // Either field still null after the loop is reported through missingField.
      return Hits(
         nodes = nodes ?: missingField(reader, "nodes"),
         pageInfo = pageInfo ?: missingField(reader, "pageInfo")
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Hits) {
      writer.name("nodes")
      ChatMessageAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)

   }

   /**
    * The order must stay nodes, then pageInfo, to match the branch numbers above.
    */
   val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

}
