/*
 * Defines a GraphQL query that fetches one page of the current user's chat contacts together with
 * per-list new-message counters. Its variables are written by a shared variables adapter. The
 * response is parsed by ContactsQueryDataAdapter into the nested Data, My and Messenger classes.
 * rootField ties the selection set to the query root type. Each variable is Optional, so an
 * omitted value is kept apart from an explicit null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.ContactType

data class ContactsQuery(
  val after: Optional<String?>,
  val fromChangeTime: Optional<Int?>,
  val limit: Optional<Int?>,
  val type: Optional<ContactType?>,
) : Query<ContactsQuery.Data> {
  override fun id(): String = "b686db4b7046205117bd79c5128786e9ae6c510af89b4bddba53053e9a0f068d"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "Contacts"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writing of after, fromChangeTime, limit and type is handed to the shared adapter, and
    // withDefaultValues is passed through unchanged.
    HistoryQueryVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ContactsQueryDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(ContactsQuerySelections.rootSelections)
      .build()

  data class Data(
    val my: My,
  ) : Query.Data

  data class My(
    val messenger: Messenger,
  )

  data class Messenger(
    val contactsList: ContactsList,
    val listsCounters: ListsCounters,
  )

  data class ContactsList(
    val contacts: Contacts,
  )

  data class ListsCounters(
    val __typename: String,
    val contactCounters: ContactCountersData,
  )

  /**
   * Entries in nodes may be null, so readers must skip them. While hasNextPage is true, endCursor
   * can be sent as the after variable to request the next page.
   */
  data class Contacts(
    val nodes: List<Node?>,
    val pageInfo: PageInfo,
  )

  data class Node(
    val __typename: String,
    val chatContactCustom: ChatContactCustom,
  )

  data class PageInfo(
    val endCursor: String,
    val hasNextPage: Boolean,
  )

  companion object {
    /**
     * This query text is sent as the operation document. When limit is omitted, the variable
     * default of 20 applies. The two fragments list the contact and counter fields that the
     * response must carry.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Contacts(\$after: Cursor, \$fromChangeTime: Int, \$limit: Int = 20 , \$type: ContactType) { my { messenger { contactsList { contacts(after: \$after, fromChangeTime: \$fromChangeTime, limit: \$limit, type: \$type) { nodes { __typename ...ChatContactCustom } pageInfo { endCursor hasNextPage } } } listsCounters { __typename ...ContactCounters } } } }  fragment ChatContactCustom on ChatContact { autoDeleteDate changeTime contactId favorite favoriteByThem ignoredByMe ignoredByThem initiatedByOwner isMutedByMe lastMessage { __typename messageId my new postedAt text } messagesCount newMessagesCount profile { age bot id gender incognito name vip { active } online { status } photos { default { urls { square } } } verification { verifiedAccount verifiedPhotos } deleted isPossibleIgnore banned } unreadReactions isUnreadMatch isNewConversation historyWasErasedFrom sortTime superLike support userId weight draft }  fragment ContactCounters on ChatContactListsCounters { all { newMessagesCount } fav { newMessagesCount } ignored { newMessagesCount } new { newMessagesCount } }"
  }
}
