/*
 * Turns the JSON response of ContactCountersQuery into nested Data, My, Messenger and
 * ListsCounters objects, and writes them back. Each level's adapter reads its one field and passes
 * the nested object to the next adapter. The obj() wrapper opens and closes the JSON object around
 * that adapter. At the innermost level, __typename is read first. The reader is then rewound so
 * ContactCountersDataAdapter can read the same object again for the fragment's fields. A missing
 * non-null field at any level makes reading fail through missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads ContactCountersQuery.Data: { my { messenger { listsCounters { __typename ...ContactCounters } } } }.
 */
object ContactCountersQueryDataAdapter : Adapter<ContactCountersQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactCountersQuery.Data {
        var my: ContactCountersQuery.My? = null
        // selectName returns 0 for "my" and -1 once the object holds no further listed name, which
        // ends the loop. If "my" appears twice, the later value wins.
        while (reader.selectName(listOf("my")) == 0) {
            my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // If "my" never appeared, missingField throws rather than building Data with a null.
        return ContactCountersQuery.Data(my ?: missingField(reader, "my"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactCountersQuery.Data) {
        writer.name("my")
        MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
    }

    private object MyAdapter : Adapter<ContactCountersQuery.My> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactCountersQuery.My {
            var messenger: ContactCountersQuery.Messenger? = null
            while (reader.selectName(listOf("messenger")) == 0) {
                messenger = MessengerAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return ContactCountersQuery.My(messenger ?: missingField(reader, "messenger"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactCountersQuery.My) {
            writer.name("messenger")
            MessengerAdapter.obj().toJson(writer, customScalarAdapters, value.messenger)
        }
    }

    private object MessengerAdapter : Adapter<ContactCountersQuery.Messenger> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactCountersQuery.Messenger {
            var listsCounters: ContactCountersQuery.ListsCounters? = null
            while (reader.selectName(listOf("listsCounters")) == 0) {
                listsCounters = ListsCountersAdapter.obj(true).fromJson(reader, customScalarAdapters)
            }
            return ContactCountersQuery.Messenger(listsCounters ?: missingField(reader, "listsCounters"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactCountersQuery.Messenger) {
            writer.name("listsCounters")
            ListsCountersAdapter.obj(true).toJson(writer, customScalarAdapters, value.listsCounters)
        }
    }

    private object ListsCountersAdapter : Adapter<ContactCountersQuery.ListsCounters> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactCountersQuery.ListsCounters {
            var typename: String? = null
            // Only __typename is looked for in this pass. The fragment's keys are passed over here
            // and picked up after the rewind.
            while (reader.selectName(listOf("__typename")) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinding returns to the start of the buffered object, so the fragment adapter sees
            // every key again, __typename included.
            reader.rewind()
            val counters = ContactCountersDataAdapter.fromJson(reader, customScalarAdapters)
            // The __typename check comes only after the fragment has been parsed, so a missing
            // __typename fails after that work is done.
            return ContactCountersQuery.ListsCounters(typename ?: missingField(reader, "__typename"), counters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactCountersQuery.ListsCounters) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same JSON object, right after __typename,
            // not into a nested one. This mirrors how they are read.
            ContactCountersDataAdapter.toJson(writer, customScalarAdapters, value.contactCounters)
        }
    }
}
