/*
 * Turns the contacts query's JSON answer into ContactsQuery.Data and back, with one nested adapter
 * per object level, each called through obj() so that the object's braces are read and written
 * around it. Reading goes down from my to messenger, and from there to contactsList and
 * listsCounters. Every field is required, and a level that lacks its field fails through
 * missingField after its loop ends. The two places that carry a fragment or typename-dispatched
 * nodes use obj(true), which buffers the object so its fields can be read twice.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads ContactsQuery.Data: { my { messenger { contactsList { contacts { nodes pageInfo } }
 * listsCounters { __typename ...ContactCounters } } } }. Each node goes through
 * TypenameFieldAdapter, the page info through ContactsPageInfoAdapter.
 */
object ContactsQueryDataAdapter : Adapter<ContactsQuery.Data> {
    /**
     * Reads the single top-level field. The loop ends at the first selectName answer other than 0,
     * and a repeated "my" would overwrite the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsQuery.Data {
        var my: ContactsQuery.My? = null
        while (reader.selectName(listOf("my")) == 0) {
            my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // Without "my" the read fails here rather than building Data with a null.
        return ContactsQuery.Data(my ?: missingField(reader, "my"))
    }

    /**
     * Writes only the name and the value; whoever calls this adapter opens and closes the
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsQuery.Data) {
        writer.name("my")
        MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
    }

    private object MyAdapter : Adapter<ContactsQuery.My> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsQuery.My {
            var messenger: ContactsQuery.Messenger? = null
            while (reader.selectName(listOf("messenger")) == 0) {
                messenger = MessengerAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return ContactsQuery.My(messenger ?: missingField(reader, "messenger"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsQuery.My) {
            writer.name("messenger")
            MessengerAdapter.obj().toJson(writer, customScalarAdapters, value.messenger)
        }
    }

    private object MessengerAdapter : Adapter<ContactsQuery.Messenger> {
        private val RESPONSE_NAMES = listOf("contactsList", "listsCounters")

        /**
         * The two fields may come in either order. Each index of RESPONSE_NAMES picks its adapter,
         * and any other answer ends the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsQuery.Messenger {
            var contactsList: ContactsQuery.ContactsList? = null
            var listsCounters: ContactsQuery.ListsCounters? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contactsList = ContactsListAdapter.obj().fromJson(reader, customScalarAdapters)
                    // Buffered so that ListsCountersAdapter can rewind and read the same object a
                    // second time for the fragment.
                    1 -> listsCounters = ListsCountersAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required, and whichever one is absent fails the read here.
            return ContactsQuery.Messenger(
                contactsList = contactsList ?: missingField(reader, "contactsList"),
                listsCounters = listsCounters ?: missingField(reader, "listsCounters"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsQuery.Messenger) {
            writer.name("contactsList")
            ContactsListAdapter.obj().toJson(writer, customScalarAdapters, value.contactsList)
            writer.name("listsCounters")
            // Also buffered on write, so the fragment's fields land in the same object as
            // __typename.
            ListsCountersAdapter.obj(true).toJson(writer, customScalarAdapters, value.listsCounters)
        }
    }

    private object ContactsListAdapter : Adapter<ContactsQuery.ContactsList> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsQuery.ContactsList {
            var contacts: ContactsQuery.Contacts? = null
            while (reader.selectName(listOf("contacts")) == 0) {
                contacts = ContactsAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return ContactsQuery.ContactsList(contacts ?: missingField(reader, "contacts"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsQuery.ContactsList) {
            writer.name("contacts")
            ContactsAdapter.obj().toJson(writer, customScalarAdapters, value.contacts)
        }
    }

    private object ContactsAdapter : Adapter<ContactsQuery.Contacts> {
        private val RESPONSE_NAMES = listOf("nodes", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsQuery.Contacts {
            var nodes: List<ContactsQuery.Node?>? = null
            var pageInfo: ContactsQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A required list whose items may be null; each non-null item is a buffered
                    // object read by TypenameFieldAdapter.
                    0 -> nodes = TypenameFieldAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                    1 -> pageInfo = ContactsPageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The same rule as in Messenger applies: nodes and pageInfo must both be present.
            return ContactsQuery.Contacts(
                nodes = nodes ?: missingField(reader, "nodes"),
                pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsQuery.Contacts) {
            writer.name("nodes")
            TypenameFieldAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.nodes)
            writer.name("pageInfo")
            ContactsPageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    private object ListsCountersAdapter : Adapter<ContactsQuery.ListsCounters> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsQuery.ListsCounters {
            var typename: String? = null
            // This first pass takes only __typename and leaves the other fields unconsumed.
            while (reader.selectName(listOf("__typename")) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinding the buffered object lets ContactCountersDataAdapter read the fragment from
            // its first field, including the fields the first pass went past.
            reader.rewind()
            val counters = ContactCountersDataAdapter.fromJson(reader, customScalarAdapters)
            // __typename is checked after the fragment is read, so a missing one fails only once
            // both passes are done.
            return ContactsQuery.ListsCounters(typename ?: missingField(reader, "__typename"), counters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsQuery.ListsCounters) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment's fields straight after __typename into the same open object,
            // with no name of their own.
            ContactCountersDataAdapter.toJson(writer, customScalarAdapters, value.contactCounters)
        }
    }
}
