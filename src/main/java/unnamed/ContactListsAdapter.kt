/*
 * Reads and writes the root data of ContactListsQuery as JSON for Apollo. fromJson loops over the
 * object's fields, matching each name to its index in ROOT_FIELD_NAMES and handing the nested
 * value to the matching adapter. When selectName reports no further listed name, fromJson returns
 * the result, or calls missingField if listsCounters never appeared. toJson writes the same two
 * fields in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.io.IOException

object ContactListsAdapter : Adapter<ContactListsQuery.Data> {
    /**
     * Order matters: index 0 selects contact and index 1 selects listsCounters in fromJson.
     */
    val ROOT_FIELD_NAMES: List<String> = listOf(
        "contact", "listsCounters"
    )

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ContactListsQuery.Data {
        var contact: ContactListsQuery.Contact? = null
        var listsCounters: ContactListsQuery.ListsCounters? = null

        while (true) {
            when (reader.selectName(ROOT_FIELD_NAMES)) {
                // Wrapped in nullable, so a JSON null gives a null contact.
                0 -> contact = TypenameWrapperAdapter2.obj(
                    true
                ).nullable().fromJson(reader, customScalarAdapters)

                1 -> listsCounters = ContactListsCounterValuesAdapter.obj(
                    true
                ).fromJson(reader, customScalarAdapters)

                else -> {
                    // A missing contact is allowed and stays null; only listsCounters is required.
                    if (listsCounters != null) {
                        return ContactListsQuery.Data(contact, listsCounters!!)
                    }
                    missingField(reader, "listsCounters")
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactListsQuery.Data
    ) {
        writer.name("contact")
        TypenameWrapperAdapter2.obj(
            true
        ).nullable().toJson(writer, customScalarAdapters, value.contact)
        writer.name("listsCounters")
        ContactListsCounterValuesAdapter.obj(
            true
        ).toJson(writer, customScalarAdapters, value.listsCounters)
    }
}
