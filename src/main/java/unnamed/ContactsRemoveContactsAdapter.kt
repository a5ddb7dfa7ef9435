/*
 * Converts the data of the contacts-removal mutation to and from JSON, reading and writing its
 * single contactsRemoveContacts field through the object adapter of MutationIdAdapter5.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ContactsRemoveContactsAdapter : Adapter<ContactsRemoveMutation.Data> {
    private val RESPONSE_NAMES =
        ListFactory.listOf("contactsRemoveContacts")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ContactsRemoveMutation.Data {
        var respFccObject: ContactsRemoveMutation.ContactsRemoveContacts? = null
        // selectName returns 0 only for contactsRemoveContacts, so the loop reads that field and
        // stops on any other result; if the key repeats, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            respFccObject = MutationIdAdapter5.obj().fromJson(
                /* reader = */ reader,
                /* customScalarAdapters = */ customScalarAdapters
            )
        }

        // If the key never appeared, missingField reports the absent field instead of building
        // Data with null.
        val data = ContactsRemoveMutation.Data(
            contactsRemoveContacts = respFccObject ?: missingField(reader, "contactsRemoveContacts")
        )

        return data
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactsRemoveMutation.Data
    ) {
        // Only the field name and its value are written here; this method opens and closes no
        // enclosing object.
        writer.name(name = "contactsRemoveContacts")

        MutationIdAdapter5.obj().toJson(
            /* writer = */ writer,
            /* customScalarAdapters = */ customScalarAdapters,
            /* value = */ value.contactsRemoveContacts
        )
    }
}
