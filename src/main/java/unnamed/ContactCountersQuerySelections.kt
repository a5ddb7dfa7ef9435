/*
 * Describes for Apollo the field tree that ContactCountersQuery selects: my, then messenger, then
 * listsCounters, each declared non-null to match the adapter's missingField checks. The lists are
 * built innermost first because each level's builder takes the list of the level below.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections for ContactCountersQuery: my { messenger { listsCounters { __typename ...ContactCounters } } }.
 */
object ContactCountersQuerySelections {
    /**
     * The fragment's only possible type equals its type condition, ChatContactListsCounters. The
     * fragment's own fields come from ContactCountersData.rootSelections.
     */
    private val listsCountersSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarTypes.stringType.notNull()).build(),
        CompiledFragment.Builder("ChatContactListsCounters", listOf("ChatContactListsCounters"))
            .selections(ContactCountersData.rootSelections).build(),
    )

    private val messengerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("listsCounters", ObjectType.Builder("ChatContactListsCounters").build().notNull())
            .selections(listsCountersSelections).build(),
    )

    private val mySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("messenger", ObjectType.Builder("MyMessenger").build().notNull())
            .selections(messengerSelections).build(),
    )

    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("my", ObjectType.Builder("My").build().notNull())
            .selections(mySelections).build(),
    )
}
