/*
 * Describes the ContactsUndoDeletionContacts GraphQL mutation for the Apollo client. usersIds is
 * its only variable, and serializeVariables hands it to a separate variables adapter. adapter()
 * parses the response into MutationData, which wraps an UndoDeletionResult carrying a mutationId.
 * id() and document() return constants from the companion, and rootField builds the compiled
 * selection tree from shared selections.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class UndoDeletionContactsMutation(
    val usersIds: List<String>
) : Mutation<UndoDeletionContactsMutation.MutationData> {
    /**
     * obj() wraps the data adapter so that it also reads and writes the enclosing JSON object.
     */
    override fun adapter(): Adapter<MutationData> = UndoDeletionContactsMutationDataAdapter.obj()

    override fun document(): String = QUERY_DOCUMENT

    /**
     * Equality and hash depend only on contactsUndoDeletionContacts, and toString labels the
     * object Data.
     */
    class MutationData(
        val contactsUndoDeletionContacts: UndoDeletionResult
    ): Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MutationData) return false

            if (contactsUndoDeletionContacts != other.contactsUndoDeletionContacts) return false

            return true
        }

        override fun hashCode(): Int {
            return contactsUndoDeletionContacts.hashCode()
        }

        override fun toString(): String {
            return "Data(contactsUndoDeletionContacts=$contactsUndoDeletionContacts)"
        }
    }

    class UndoDeletionResult(
        val mutationId: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UndoDeletionResult) return false

            if (mutationId != other.mutationId) return false

            return true
        }

        override fun hashCode(): Int {
            return mutationId.hashCode()
        }

        override fun toString(): String {
            return "ContactsUndoDeletionContacts(mutationId=$mutationId)"
        }
    }


    /**
     * Returns the fixed OPERATION_ID constant; nothing is computed at run time.
     */
    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return "ContactsUndoDeletionContacts"
    }

    /**
     * The root field is named data and typed by MutationArguments.mutationType. Its child
     * selections come from UndoDeletionContactsMutationSelections.root.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            MutationArguments.mutationType
        )
            .selections(UndoDeletionContactsMutationSelections.root)
            .build()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Delegates all writing and passes withDefaultValues through unchanged.
        UndoDeletionContactsMutationVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Two mutations are equal when their usersIds lists hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UndoDeletionContactsMutation) return false

        if (usersIds != other.usersIds) return false

        return true
    }

    override fun hashCode(): Int {
        return usersIds.hashCode()
    }

    override fun toString(): String {
        return "ContactsUndoDeletionContactsMutation(usersIds=$usersIds)"
    }

    companion object {
        const val OPERATION_ID: String = "a05222d7e86b4940819b32dc5af74f4a38a961a9af93dfe107f332c58f8296dc"
        /**
         * The escaped \$usersIds stops Kotlin from reading it as a string template. The variable
         * is declared as a non-null list of non-null UserId values.
         */
        const val QUERY_DOCUMENT: String = "mutation ContactsUndoDeletionContacts(\$usersIds: [UserId!]!) { contactsUndoDeletionContacts(usersIds: \$usersIds) { mutationId } }"
    }

}
