/*
 * Holds one chat contact as a GraphQL fragment result. It is a flat record of flags, counters,
 * times and an optional draft, with nested value classes for the contact's profile and last
 * message. The profile's photo URL is reached through Photos, then Default, then Urls.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import java.util.Date
import ru.lorrevio.client.api.ql.type.Gender

data class ChatContactCustom(
    val autoDeleteDate: Date?,
    val changeTime: Int,
    val contactId: String,
    val favorite: Boolean,
    val favoriteByThem: Boolean,
    val ignoredByMe: Boolean,
    val ignoredByThem: Boolean,
    val initiatedByOwner: Boolean,
    val isMutedByMe: Boolean,
    val lastMessage: LastMessage?,
    val messagesCount: Int,
    val newMessagesCount: Int,
    val profile: Profile?,
    val unreadReactions: Boolean,
    val isUnreadMatch: Boolean,
    val isNewConversation: Boolean,
    val historyWasErasedFrom: Date?,
    val sortTime: Int,
    val superLike: Boolean,
    val support: Boolean,
    val userId: String,
    val weight: Int,
    val draft: String?,
) : Fragment.Data {

    data class Online(
        val status: Boolean,
    )

    data class Verification(
        val verifiedAccount: Boolean,
        val verifiedPhotos: Boolean,
    )

    data class Urls(
        val square: String,
    )

    /**
     * Online and isPossibleIgnore are nullable, so a profile may lack an online status and that
     * flag, while the other fields are always present.
     */
    data class Profile(
        val age: Int?,
        val bot: Boolean,
        val id: String,
        val gender: Gender,
        val incognito: Boolean,
        val name: String,
        val vip: Vip,
        val online: Online?,
        val photos: Photos,
        val verification: Verification,
        val deleted: Boolean,
        val isPossibleIgnore: Boolean?,
        val banned: Boolean,
    )

    data class Vip(
        val active: Boolean,
    )

    /**
     * messageId is typed Any, so readers must check its runtime type; __typename carries the
     * GraphQL type name of the message.
     */
    data class LastMessage(
        val __typename: String,
        val messageId: Any,
        val my: Boolean,
        val new: Boolean,
        val postedAt: Date,
        val text: String,
    )

    data class Default(
        val urls: Urls,
    )

    /**
     * Default is nullable, so a contact may have no square photo URL.
     */
    data class Photos(
        val default: Default?,
    )
}
