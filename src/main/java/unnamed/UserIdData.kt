/*
 * Defines an Apollo query that fetches one contact by user id together with the contact list
 * counters. The response is decoded by a chain of adapters: UserIdDataAdapter reads "my",
 * MyAdapter reads "contacts", and ContactsAdapter reads "node" and "counters". The node and the
 * counters are then handed to the ChatContactCustom and ContactCounters fragment adapters. The
 * compiled selections in the companion repeat the same tree, aliases included, so the field names
 * the adapters look for match the response keys.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * One contact of the account, by the contact's user id, with the contact list counters
 * (GraphQlApi.getContact). Its document was not in the tree: it is the plainest one that gives
 * its readers their fields (ContactAdapter reads my.contacts.node and my.contacts.counters.data,
 * TypenameWrapperAdapter2 reads the node through the ChatContactCustom fragment, UserIdDataVariablesAdapter
 * writes userId); the field contact(userId) under messenger is a guess, aliased to the readers'
 * names. The operation id is the SHA-256 of the document.
 */
data class UserIdData(
    val userId: String,
) : Query<UserIdData.Data> {

    /**
     * This value is tied to DOCUMENT, so it must be recomputed whenever the document text changes.
     */
    override fun id(): String = "7409d90ffb215273c18ec3c1740ada301e5a2fb382345247c24c705744ff01b0"

    /**
     * This matches the operation name written in DOCUMENT.
     */
    override fun name(): String = "Contact"

    override fun document(): String = DOCUMENT

    override fun adapter(): Adapter<Data> = UserIdDataAdapter.obj()

    /**
     * The root field describes the response tree using the compiled selections below, starting at
     * "my".
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ApolloDefinitions.queryType).selections(root).build()

    /**
     * userId is the query's only variable, written under the name $userId in DOCUMENT.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        UserIdDataVariablesAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val my: My,
    ) : Query.Data

    data class My(
        val contacts: Contacts,
    )

    /**
     * node is null when the user is no contact of the account.
     */
    data class Contacts(
        val node: TypenameWrapper?,
        val counters: Counters,
    )

    data class TypenameWrapper(
        val typename: String,
        val user: ChatContactCustom,
    )

    data class Counters(
        val __typename: String,
        val data: ContactCountersData,
    )

    companion object {
        /**
         * The three aliases in the query (contacts, node and counters) are the keys that the
         * adapters' selectName calls look for. The fragments are spread beside __typename, so
         * their fields arrive in the same JSON object.
         */
        val DOCUMENT: String = "query Contact(\$userId: UserId!) { my { contacts: messenger { node: contact(userId: \$userId) { __typename ...ChatContactCustom } counters: listsCounters { __typename ...ContactCounters } } } }  fragment ChatContactCustom on ChatContact { autoDeleteDate changeTime contactId favorite favoriteByThem ignoredByMe ignoredByThem initiatedByOwner isMutedByMe lastMessage { __typename messageId my new postedAt text } messagesCount newMessagesCount profile { age bot id gender incognito name vip { active } online { status } photos { default { urls { square } } } verification { verifiedAccount verifiedPhotos } deleted isPossibleIgnore banned } unreadReactions isUnreadMatch isNewConversation historyWasErasedFrom sortTime superLike support userId weight draft }  fragment ContactCounters on ChatContactListsCounters { all { newMessagesCount } fav { newMessagesCount } ignored { newMessagesCount } new { newMessagesCount } }"

        /**
         * The __typename field is followed by the ChatContactCustom fields, applied only when the
         * node's type is ChatContact.
         */
        private val nodeSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringScalarTypes.stringType.notNull()).build(),
            CompiledFragment.Builder("ChatContact", listOf("ChatContact")).selections(ChatContactCustomSelections.selections).build(),
        )

        private val countersSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringScalarTypes.stringType.notNull()).build(),
            CompiledFragment.Builder("ChatContactListsCounters", listOf("ChatContactListsCounters"))
                .selections(ContactCountersData.rootSelections).build(),
        )

        /**
         * contact has a nullable type, which matches Contacts.node being null. listsCounters is
         * notNull, so its absence is an error.
         */
        private val messengerSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("contact", ChatContactHolder.getChatContactType()).alias("node")
                .arguments(
                    listOf(
                        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("userId").build())
                            .value(CompiledVariable("userId")).build(),
                    )
                ).selections(nodeSelections).build(),
            CompiledField.Builder("listsCounters", ObjectType.Builder("ChatContactListsCounters").build().notNull())
                .alias("counters").selections(countersSelections).build(),
        )

        private val mySelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("messenger", ObjectType.Builder("MyMessenger").build().notNull())
                .alias("contacts").selections(messengerSelections).build(),
        )

        /**
         * Companion properties are initialised top to bottom, so each selection list is declared
         * after the lists it uses. Reversing that order would leave nulls inside root.
         */
        private val root: List<CompiledSelection> = listOf(
            CompiledField.Builder("my", ObjectType.Builder("My").build().notNull()).selections(mySelections).build(),
        )
    }
}

/**
 * Reads UserIdData.Data: { my { contacts { node counters } } }; the node goes through
 * TypenameWrapperAdapter2, the counters through the ContactCounters fragment.
 */
object UserIdDataAdapter : Adapter<UserIdData.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserIdData.Data {
        var my: UserIdData.My? = null
        // selectName skips keys it does not know, so this loop reads "my" whenever it appears and
        // stops at the end of the object.
        while (reader.selectName(listOf("my")) == 0) {
            my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // missingField fails the parse when the response has no "my" object.
        return UserIdData.Data(my ?: missingField(reader, "my"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserIdData.Data) {
        writer.name("my")
        MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
    }

    private object MyAdapter : Adapter<UserIdData.My> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserIdData.My {
            var contacts: UserIdData.Contacts? = null
            while (reader.selectName(listOf("contacts")) == 0) {
                contacts = ContactsAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return UserIdData.My(contacts ?: missingField(reader, "contacts"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserIdData.My) {
            writer.name("contacts")
            ContactsAdapter.obj().toJson(writer, customScalarAdapters, value.contacts)
        }
    }

    private object ContactsAdapter : Adapter<UserIdData.Contacts> {
        private val RESPONSE_NAMES = listOf("node", "counters")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserIdData.Contacts {
            var node: UserIdData.TypenameWrapper? = null
            var counters: UserIdData.Counters? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object so the wrapper adapter can read it more than
                    // once. nullable() turns a JSON null into a null node.
                    0 -> node = TypenameWrapperAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> counters = CountersAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The node may be absent or null, but missing counters make the parse fail.
            return UserIdData.Contacts(node, counters ?: missingField(reader, "counters"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserIdData.Contacts) {
            writer.name("node")
            TypenameWrapperAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
            writer.name("counters")
            CountersAdapter.obj(true).toJson(writer, customScalarAdapters, value.counters)
        }
    }

    private object CountersAdapter : Adapter<UserIdData.Counters> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserIdData.Counters {
            var typename: String? = null
            // This first pass reads only __typename and skips every other key up to the end of the
            // object.
            while (reader.selectName(listOf("__typename")) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The reader is rewound to the start of the counters object, which the buffered
            // obj(true) wrapper makes possible. This lets the ContactCounters fragment adapter
            // read its fields from the same object.
            reader.rewind()
            val counters = ContactCountersDataAdapter.fromJson(reader, customScalarAdapters)
            return UserIdData.Counters(typename ?: missingField(reader, "__typename"), counters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserIdData.Counters) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written into the same object after __typename, mirroring the
            // flat shape that fromJson reads.
            ContactCountersDataAdapter.toJson(writer, customScalarAdapters, value.data)
        }
    }
}
