/*
 * Describes, as compiled selections, the field tree a contacts query reads: my, then messenger,
 * then contactsList holding a paged contacts connection beside listsCounters. The lists are
 * defined bottom-up because Kotlin initialises object properties in declaration order; a list that
 * read one declared below it would see null. Only rootSelections is public; every other list
 * exists to be nested inside the one above it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ContactsQuerySelections {
    /**
     * Each contact node selects __typename plus a ChatContact fragment; the type name lets the
     * response parser decide whether the fragment's fields apply to that node.
     */
    private val contactSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarTypes.stringType.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "ChatContact",
                possibleTypes = listOf("ChatContact")
            ).selections(
                selections = ChatContactCustomSelections.selections
            ).build()
        )

    /**
     * Paging information for the contacts connection; endCursor and hasNextPage are both declared
     * non-null.
     */
    private val pageInfoSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "endCursor",
                type = CursorTypes.getCursorType().notNull()
            ).build(),
            CompiledField.Builder(
                name = "hasNextPage",
                type = BooleanScalarType.booleanType.notNull()
            ).build()
        )

    /**
     * The nodes type is wrapped notNull, then list, then notNull again, which reads as
     * [ChatContact!]!: neither the list nor any element may be null.
     */
    private val contactsPageSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "nodes",
                type = ChatContactHolder.getChatContactType().notNull().list().notNull()
            ).selections(
                selections = contactSelections,
            ).build(),
            CompiledField.Builder(
                name = "pageInfo",
                type = PageInfoTypes.PageInfo.notNull()
            ).selections(
                selections = pageInfoSelections,
            ).build(),
        )

    /**
     * contacts takes four arguments whose definitions come from ContactsListTypes, each bound to a
     * query variable of the same name rather than a literal, so the values are supplied from the
     * operation's variables when it runs.
     */
    private val contactsFieldSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "contacts",
                type = ChatContactConnectionType.getConnectionType().notNull()
            ).arguments(
                arguments = listOf(
                    CompiledArgument.Builder(ContactsListTypes.afterArgument)
                        .value(
                            CompiledVariable(
                                name = "after"
                            )
                        ).build(),
                    CompiledArgument.Builder(ContactsListTypes.fromChangeTimeArgument)
                        .value(
                            CompiledVariable(
                                name = "fromChangeTime"
                            )
                        ).build(),
                    CompiledArgument.Builder(ContactsListTypes.limitArgument)
                        .value(
                            CompiledVariable(
                                name = "limit"
                            )
                        ).build(),
                    CompiledArgument.Builder(ContactsListTypes.typeArgument)
                        .value(
                            CompiledVariable(
                                name = "type"
                            )
                        ).build()
                )
            ).selections(
                selections = contactsPageSelections
            ).build()
        )

    /**
     * Same shape as contactSelections: __typename plus a fragment whose fields come from
     * ContactCountersData.rootSelections.
     */
    private val listsCountersSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarTypes.stringType.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "ChatContactListsCounters",
                possibleTypes = listOf("ChatContactListsCounters")
            ).selections(
                selections = ContactCountersData.rootSelections
            ).build()
        )

    /**
     * contactsList and listsCounters are siblings under messenger, so one response carries both
     * the page of contacts and the counters.
     */
    private val contactsListSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "contactsList",
                type = ContactsListTypes.ContactsList.notNull()
            ).selections(
                selections = contactsFieldSelections
            ).build(),
            CompiledField.Builder(
                name = "listsCounters",
                type = ListsCountersScalar.type.notNull()
            ).selections(
                selections = listsCountersSelections
            ).build()
        )

    /**
     * messenger is the single field between my and the contacts lists.
     */
    private val messengerSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "messenger",
                type = MessengerTypes.getMessengerType().notNull()
            ).selections(
                selections = contactsListSelections
            ).build()
        )

    /**
     * Root of the tree: the path my, messenger, contactsList, contacts, nodes leads down to each
     * contact's fragment.
     */
    val rootSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "my",
                type = MyObjectTypes.type.notNull()
            ).selections(
                selections = messengerSelections
            ).build()
        )
}
