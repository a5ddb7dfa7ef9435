/*
 * Describes the ContactsMarkAsUnread GraphQL mutation for a list of contact ids. It supplies the
 * document text, a fixed identifier, the root field built from ContactsMarkAsUnreadSelections and
 * the response adapter. The nested data classes model the reply, whose only payload is a
 * mutationId.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class ContactsMarkAsUnreadMutation(
    val contactIds: List<String>
) : Mutation<ContactsMarkAsUnreadMutation.Data> {

    /**
     * obj() wraps MarkAsUnreadDataAdapter so the whole response is read as one JSON object.
     */
    override fun adapter(): Adapter<Data> = MarkAsUnreadDataAdapter.obj()

    override fun id(): String = "fc4d4bfef06e0a19072cd0e69dfb295e8c0f98a5ec2fd1e27050b0b5c87653fa"

    override fun name(): String = "ContactsMarkAsUnread"

    override fun document(): String = DOCUMENT

    override fun rootField(): CompiledField {
        // The root field is named data and typed by MutationArguments.mutationType, with its
        // selections taken from ContactsMarkAsUnreadSelections.root.
        return CompiledField.Builder("data", MutationArguments.mutationType).selections(ContactsMarkAsUnreadSelections.root).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // ContactIdsAdapter writes the variables from this instance, and withDefaultValues is
        // passed through to it unchanged.
        ContactIdsAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Equality and hashCode depend only on contactIds. Because List equality is order-sensitive,
     * [a, b] and [b, a] give different mutations.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactsMarkAsUnreadMutation) return false
        return contactIds == other.contactIds
    }

    override fun hashCode(): Int = contactIds.hashCode()

    override fun toString(): String = "ContactsMarkAsUnreadMutation(contactIds=$contactIds)"

    data class ContactsMarkAsUnread(
        val mutationId: String
    )

    data class Data(
        val contactsMarkAsUnread: ContactsMarkAsUnread
    ) : Mutation.Data

    companion object {
        /**
         * The escaped \$ keeps a literal dollar sign in the GraphQL text. The variable must be a
         * non-null list of non-null ContactId values.
         */
        val DOCUMENT: String = "mutation ContactsMarkAsUnread(\$contactIds: [ContactId!]!) { contactsMarkAsUnread(contactIds: \$contactIds) { mutationId } }"
    }
}
