/*
 * Converts a Users connection, made of a node list and a page-info object, between Apollo JSON and
 * Kotlin objects. fromJson loops over field names and stores each value it recognizes. It leaves
 * the loop on any selectName result other than 0 or 1, then builds Users and calls missingField
 * for either field that never appeared. toJson writes the same two fields in the same order,
 * handing each one to NodeItemAdapter or PageInfoAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.UsersModel.PageInfo
import unnamed.UsersModel.Users

object ConnectionAdapter : Adapter<Users> {
    private val RESPONSE_NAMES =
        listOf("nodes", "pageInfo")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Users {
        var nodes: List<NodeItem>? =
            null
        var pageInfo: PageInfo? =
            null
        while (true) {
            // The indices follow the order of RESPONSE_NAMES, so reordering that list changes
            // which branch reads each field.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> nodes = NodeItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfoAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> return Users(
                    nodes ?: missingField(reader, "nodes"),
                    pageInfo ?: missingField(reader, "pageInfo")
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Users
    ) {
        writer.name("nodes")
        NodeItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        writer.name("pageInfo")
        PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
