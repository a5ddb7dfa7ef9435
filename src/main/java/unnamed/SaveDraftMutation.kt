/*
 * Builds the GraphQL mutation that stores a draft text for the chat with one user and reads back
 * the contact with the draft applied. Apollo sends DOCUMENT (or its id) with the variables that
 * serializeVariables writes. It then parses the answer with SaveDraftMutationDataAdapter into
 * Data, Draft and Result, which mirror the nesting draft, result, contact. The compiled selections
 * in the companion describe the same shape for the cache, so they change together with DOCUMENT
 * and the adapter.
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
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Saves the draft text of the chat with one user and returns the updated contact
 * (ChatContactCustom). An absent text is left out of the variables.
 */
class SaveDraftMutation(
    val userId: String,
    val text: Optional<String?> = Optional.Absent,
) : Mutation<SaveDraftMutation.Data> {

    override fun adapter(): Adapter<Data> = SaveDraftMutationDataAdapter.obj()

    /**
     * Apollo identifies the operation by this id for persisted queries. It belongs to this exact
     * DOCUMENT text.
     */
    override fun id(): String = "0f206b6ef2a2c377d7c70a9d77a53a433c95ecdf06a61d303589e55c9f9321a8"

    override fun name(): String = "SaveDraft"

    override fun document(): String = DOCUMENT

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationArguments.mutationType).selections(root).build()

    /**
     * userId is always written, but text only when Present. Absent leaves the variable out so the
     * server applies its own handling, while Present(null) writes an explicit null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
        if (text is Optional.Present) {
            writer.name("text")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, text)
        }
    }

    /**
     * Equality and the hash use both constructor values, so two mutations for the same user with
     * an equal Optional text compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is SaveDraftMutation && userId == other.userId && text == other.text

    override fun hashCode(): Int = 31 * userId.hashCode() + text.hashCode()

    override fun toString(): String = "SaveDraftMutation(userId=$userId, text=$text)"

    data class Data(
        val draft: Draft,
    ) : Mutation.Data

    data class Draft(
        val result: Result,
    )

    data class Result(
        val contact: ChatContactCustom,
    )

    companion object {
        /**
         * The alias "draft" renames contactsUpdateDraft in the answer. That is why Data has a
         * draft property and the adapter reads the name "draft" rather than the field's own name.
         */
        val DOCUMENT: String = "mutation SaveDraft(\$userId: UserId!, \$text: String) { draft: contactsUpdateDraft(userId: \$userId, text: \$text) { result { contact { ...ChatContactCustom } } } }  fragment ChatContactCustom on ChatContact { autoDeleteDate changeTime contactId favorite favoriteByThem ignoredByMe ignoredByThem initiatedByOwner isMutedByMe lastMessage { __typename messageId my new postedAt text } messagesCount newMessagesCount profile { age bot id gender incognito name vip { active } online { status } photos { default { urls { square } } } verification { verifiedAccount verifiedPhotos } deleted isPossibleIgnore banned } unreadReactions isUnreadMatch isNewConversation historyWasErasedFrom sortTime superLike support userId weight draft }"

        private val contactSelections: List<CompiledSelection> = listOf(
            CompiledFragment.Builder("ChatContact", listOf("ChatContact")).selections(ChatContactCustomSelections.selections).build(),
        )

        private val resultSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("contact", ChatContactHolder.getChatContactType().notNull()).selections(contactSelections).build(),
        )

        private val draftSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("result", ObjectType.Builder("UpdateContactDraftResult").build().notNull())
                .selections(resultSelections).build(),
        )

        /**
         * Both arguments are bound to the variables, not to literals, so the values this field is
         * cached under follow what serializeVariables writes.
         */
        private val root: List<CompiledSelection> = listOf(
            CompiledField.Builder("contactsUpdateDraft", UpdateContactDraftOutputType.type.notNull()).alias("draft")
                .arguments(
                    listOf(
                        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("userId").build())
                            .value(CompiledVariable("userId")).build(),
                        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("text").build())
                            .value(CompiledVariable("text")).build(),
                    )
                ).selections(draftSelections).build(),
        )
    }
}
