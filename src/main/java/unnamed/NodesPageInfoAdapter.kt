/*
 * Reads and writes a ContactsConnection as a JSON object with nodes and pageInfo fields. The list
 * items go to TypenameFieldAdapter and the page info goes to ContactsPageInfoAdapter. Neither
 * method opens or closes the object itself, so the reader or writer must already be positioned
 * inside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object NodesPageInfoAdapter
    : Adapter<ContactsConnection> {

    private val RESPONSE_FIELD_NAMES = listOf(
        "nodes",
        "pageInfo"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ContactsConnection {
        var nodes: List<ProfileListItem?>? = null
        var pageInfo: PageInfo? = null
        while (true) {
            // selectName gives each key's index in RESPONSE_FIELD_NAMES, so the order of that list
            // must match the 0 and 1 branches; any other result ends the read.
            when (reader.selectName(RESPONSE_FIELD_NAMES)) {
                0 -> nodes = TypenameFieldAdapter.obj(true).list().fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> pageInfo =
                    ContactsPageInfoAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> {
                    // Assertions.missingField throws, so a response lacking either field fails
                    // instead of producing a connection.
                    if (nodes == null) {
                        Assertions.missingField(reader, "nodes")
                    }
                    if (pageInfo == null) {
                        Assertions.missingField(reader, "pageInfo")
                    }
                    return ContactsConnection(
                        nodes,
                        pageInfo
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactsConnection
    ) {
        writer.name("nodes")
        // Uses the same adapter chain as fromJson, so written JSON reads back in the same shape.
        TypenameFieldAdapter.obj(true).list().toJson(
            writer,
            customScalarAdapters,
            value.nodes
        )
        writer.name("pageInfo")
        ContactsPageInfoAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            value.pageInfo
        )
    }
}
