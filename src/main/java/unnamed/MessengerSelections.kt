/*
 * Builds Apollo compiled selection sets that nest my, then messenger, then listsCounters, then a
 * fragment on ChatContactListsCounters whose fields come from NewMessagesQuery.fields. Each
 * property wraps the one declared above it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Object properties initialise top to bottom, so each inner selection list must stay above the one
 * that uses it, or the outer list would be built from a null.
 */
object MessengerSelections {
    /**
     * __typename is requested next to the fragment so a response object can be matched against the
     * fragment's type condition.
     */
    val countersSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarTypes.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ChatContactListsCounters",
            possibleTypes = listOf("ChatContactListsCounters")
        ).selections(
            selections = NewMessagesQuery.fields
        ).build()
    )

    val listsCountersSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "listsCounters",
            type = ListsCountersTypes.listsCountersType.notNull()
        ).selections(
            selections = countersSelections
        ).build()
    )

    val messengerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "messenger",
            type = MessengerTypes.messengerType.notNull()
        ).selections(
            selections = listsCountersSelections
        ).build()
    )

    val mySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "my",
            type = MyObjectTypes.type.notNull()
        ).selections(
            selections = messengerSelections
        ).build()
    )
}
