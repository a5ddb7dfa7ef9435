/*
 * Builds the fixed Apollo selection tree for the contactsUndoDeletionContacts mutation field,
 * which takes a usersIds variable as its argument and selects one non-null mutationId string from
 * the result; callers read it through selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object ContactsUndoDeletionSelections {
    private val mutationIdSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "mutationId",
            type = StringScalarTypes.StringType.notNull()
        ).build()
    )

    /**
     * The argument value is a CompiledVariable, so the actual usersIds list is taken from the
     * operation's variables when the operation runs.
     */
    private val contactsUndoDeletionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "contactsUndoDeletionContacts",
            type = UndoDeletionContactsTypes.UndoDeletionContactsType.notNull()
        )
            .arguments(listOf(
                CompiledArgument.Builder(MutationArguments.usersIdsArg).value(CompiledVariable("usersIds")).build()
            ))
            .selections(mutationIdSelections)
            .build()
    )

    val selections: List<CompiledSelection>
        get() = ContactsUndoDeletionSelections.contactsUndoDeletionSelections
}
