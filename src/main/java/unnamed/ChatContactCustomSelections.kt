/*
 * Builds a static tree of Apollo compiled field selections that describes one chat conversation:
 * its flags, counters and timestamps, the last message, and the contact's profile with VIP,
 * online, photo and verification sub-selections. Each private list is one selection level, and an
 * object field attaches its child level through selections(...), so the lists nest from __square
 * up to __conversation. Kotlin initializes an object's properties in declaration order, so each
 * child list is declared above the list that uses it; moving a parent above its child would give
 * it a null reference during initialization. Only selections is public, and it exposes the root
 * level.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import ru.lorrevio.client.api.ql.type.Gender

object ChatContactCustomSelections {
    /**
     * Fields of the last message. __typename is requested so that the response names the concrete
     * type of each message object, and every entry here is wrapped with notNull().
     */
    private val __message = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "messageId",
            type = MessageIdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "my", type = BooleanScalarType.booleanType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "new", type = BooleanScalarType.booleanType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "postedAt", type = DateTimeScalar.dateTimeScalar.notNull()
        ).build(),
        CompiledField.Builder(
            name = "text", type = StringScalarTypes.stringType.notNull()
        ).build()
    )

    /**
     * One-field levels for the VIP and online objects. In __profile, vip is non-null but online is
     * nullable, so the status level may be absent entirely.
     */
    private val __vip = listOf(
        CompiledField.Builder(
            name = "active", type = BooleanScalarType.booleanType.notNull()
        ).build()
    )

    private val __online = listOf(
        CompiledField.Builder(
            name = "status", type = BooleanScalarType.booleanType.notNull()
        ).build()
    )

    private val __square = listOf(
        CompiledField.Builder(
            name = "square", type = StringScalarTypes.stringType.notNull()
        ).build()
    )

    /**
     * Photo chain: default, which is nullable, leads to urls, which leads to square. The profile
     * therefore asks only for the square URL of the default photo.
     */
    private val __urls = listOf(
        CompiledField.Builder(
            name = "urls", type = PhotoUrlsType.getPhotoUrlsType().notNull()
        ).selections(__square).build()
    )

    private val __default = listOf(
        CompiledField.Builder(
            name = "default", type = DefaultPhotoType.NodeType.type
        ).selections(__urls).build()
    )

    /**
     * Both verification flags are required booleans, so a verification object always has both
     * values.
     */
    private val __verification = listOf(
        CompiledField.Builder(
            name = "verifiedAccount", type = BooleanScalarType.booleanType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "verifiedPhotos", type = BooleanScalarType.booleanType.notNull()
        ).build()
    )

    /**
     * Contact profile level. age, online and isPossibleIgnore are the only nullable entries; every
     * other field is wrapped with notNull(), including the object fields vip, photos and
     * verification.
     */
    private val __profile = listOf(
        CompiledField.Builder(
            name = "age", type = IntScalar.intType
        ).build(),
        CompiledField.Builder(
            name = "bot", type = BooleanScalarType.booleanType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id", type = UserIdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "gender", type = Gender.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "incognito", type = BooleanScalarType.booleanType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name", type = StringScalarTypes.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "vip", type = VipType.type.notNull()).selections(__vip).build(),
        CompiledField.Builder(
            name = "online", type = OnlineStatusType.type).selections(__online).build(),
        CompiledField.Builder(
            name = "photos", type = PhotoArgumentDefs.type.notNull()).selections(__default).build(),
        CompiledField.Builder(
            name = "verification", type = VerificationType.type.notNull()).selections(__verification).build(),
        CompiledField.Builder(
            name = "deleted", type = BooleanScalarType.booleanType.notNull()).build(),
        CompiledField.Builder(
            name = "isPossibleIgnore", type = BooleanScalarType.booleanType).build(),
        CompiledField.Builder(
            name = "banned", type = BooleanScalarType.booleanType.notNull()).build()
    )

    /**
     * Root level, one conversation. Exactly five entries are nullable: autoDeleteDate,
     * lastMessage, profile, historyWasErasedFrom and draft. A conversation can therefore arrive
     * with no message or profile. The counters changeTime, messagesCount, newMessagesCount,
     * sortTime and weight are non-null Ints.
     */
    private val __conversation = listOf(
        CompiledField.Builder(
            name = "autoDeleteDate", type = DateTimeScalar.dateTimeScalar).build(),
        CompiledField.Builder(
            name = "changeTime", type = IntScalar.intType.notNull()).build(),
        CompiledField.Builder(
            name = "contactId", type = ContactIdType.type.notNull()).build(),
        CompiledField.Builder(
            name = "favorite", type = BooleanScalarType.booleanType.notNull()).build(),
        CompiledField.Builder(
            name = "favoriteByThem", type = BooleanScalarType.booleanType.notNull()).build(),
        CompiledField.Builder(
            name = "ignoredByMe", type = BooleanScalarType.booleanType.notNull()).build(),
        CompiledField.Builder(
            name = "ignoredByThem", type = BooleanScalarType.booleanType.notNull()).build(),
        CompiledField.Builder(
            name = "initiatedByOwner", type = BooleanScalarType.booleanType.notNull()).build(),
        CompiledField.Builder(
            name = "isMutedByMe", type = BooleanScalarType.booleanType.notNull()).build(),
        CompiledField.Builder(
            name = "lastMessage", type = ChatMessageInterfaceType.chatMessageType).selections(__message).build(),
        CompiledField.Builder(
            name = "messagesCount", type = IntScalar.intType.notNull()).build(),
        CompiledField.Builder(
            name = "newMessagesCount", type = IntScalar.intType.notNull()).build(),
        CompiledField.Builder(
            name = "profile", type = UserType.type).selections(__profile).build(),
        CompiledField.Builder(
            name = "unreadReactions", type = BooleanScalarType.booleanType.notNull()).build(),
        CompiledField.Builder(
            name = "isUnreadMatch", type = BooleanScalarType.booleanType.notNull()).build(),
        CompiledField.Builder(
            name = "isNewConversation", type = BooleanScalarType.booleanType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "historyWasErasedFrom", type = DateTimeScalar.dateTimeScalar).build(),
        CompiledField.Builder(
            name = "sortTime", type = IntScalar.intType.notNull()).build(),
        CompiledField.Builder(
            name = "superLike", type = BooleanScalarType.booleanType.notNull()).build(),
        CompiledField.Builder(
            name = "support", type = BooleanScalarType.booleanType.notNull()).build(),
        CompiledField.Builder(
            name = "userId", type = UserIdType.type.notNull()).build(),
        CompiledField.Builder(
            name = "weight",  type = IntScalar.intType.notNull()).build(),
        CompiledField.Builder(
            name = "draft", type = StringScalarTypes.stringType).build()
    )

    /**
     * This getter has no backing field and returns the shared read-only __conversation list on
     * every access, not a copy.
     */
    val selections: List<CompiledSelection>
        get() = __conversation
}
