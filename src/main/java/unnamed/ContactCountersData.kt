/*
 * Holds the four new-message counts of the ContactCounters fragment, one for each contact list,
 * and reads and writes them. FIELD_NAMES is shared by the compiled selections, the reader and the
 * writer: the name at index i is the field stored in slot i, so reordering it changes which
 * counter lands in first through fourth. Each list object holds one required integer,
 * newMessagesCount.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj

/**
 * The fragment ContactCounters on ChatContactListsCounters: newMessagesCount of the lists all
 * (first), fav (second), ignored (third) and new (fourth).
 */
data class ContactCountersData(
    val first: Counter,
    val second: Counter,
    val third: Counter,
    val fourth: Counter,
) : Fragment.Data {

    /**
     * One list's newMessagesCount.
     */
    data class Counter(val value: Int)

    companion object {
        /**
         * The order is the contract: index 0 maps to first, 1 to second, 2 to third and 3 to
         * fourth.
         */
        val FIELD_NAMES: List<String> = listOf("all", "fav", "ignored", "new")

        private val counterSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("newMessagesCount", IntScalar.intType.notNull()).build(),
        )

        /**
         * One selection for each name, each a non-null ChatContactListCounters object that selects
         * newMessagesCount.
         */
        val rootSelections: List<CompiledSelection> = FIELD_NAMES.map {
            CompiledField.Builder(it, ObjectType.Builder("ChatContactListCounters").build().notNull())
                .selections(counterSelections).build()
        }
    }
}

/**
 * Reads the ContactCounters fragment's fields from the object that holds them.
 */
object ContactCountersDataAdapter : Adapter<ContactCountersData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactCountersData {
        // Each slot stays null until its key is read, and a repeated key overwrites its slot.
        val counters = arrayOfNulls<ContactCountersData.Counter>(4)
        while (true) {
            val index = reader.selectName(ContactCountersData.FIELD_NAMES)
            // selectName gives the index into FIELD_NAMES, so "ignored" yields 2 and fills
            // counters[2], which becomes third; any index outside 0..3, such as -1, ends the loop.
            if (index !in 0..3) break
            counters[index] = CounterAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // Any list whose key never came throws via missingField, which names that list.
        return ContactCountersData(
            first = counters[0] ?: missingField(reader, "all"),
            second = counters[1] ?: missingField(reader, "fav"),
            third = counters[2] ?: missingField(reader, "ignored"),
            fourth = counters[3] ?: missingField(reader, "new"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactCountersData) {
        // Pairs each counter with its index so that its key is taken from FIELD_NAMES in the same
        // order the reader uses.
        listOf(value.first, value.second, value.third, value.fourth).forEachIndexed { index, counter ->
            writer.name(ContactCountersData.FIELD_NAMES[index])
            CounterAdapter.obj().toJson(writer, customScalarAdapters, counter)
        }
    }

    private object CounterAdapter : Adapter<ContactCountersData.Counter> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactCountersData.Counter {
            var value: Int? = null
            // Reads newMessagesCount as long as selectName keeps matching it; the first result
            // that is not 0 ends the loop.
            while (reader.selectName(listOf("newMessagesCount")) == 0) {
                value = IntAdapter.fromJson(reader, customScalarAdapters)
            }
            // A list object without newMessagesCount throws, which fails the whole fragment.
            return ContactCountersData.Counter(value ?: missingField(reader, "newMessagesCount"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactCountersData.Counter) {
            writer.name("newMessagesCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}
