/*
 * Room type converters that store entity fields as JSON strings via one shared Gson, as enum
 * names, or as integers. Nullable JSON readers return null for null input, and the name-based enum
 * readers fall back to a default constant such as OTHER, UNKNOWN or CREATED when the column is
 * null. Writers and readers come in pairs, so a change to one encoding must be mirrored in its
 * partner.
 */
package ru.lorrevio.client.db_module

import androidx.room.TypeConverter
import com.google.gson.Gson
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.core_module.entities.chat.BlockType
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.core_module.event.AccountEventGroup
import ru.lorrevio.client.db_module.chat.PhotoRestrictionImpl
import ru.lorrevio.client.feature.advertising.domain.model.EventType
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.HitType
import ru.lorrevio.client.model.api.v5.chat.MessageOptions
import ru.lorrevio.client.model.api.v5.chat.MessageReactionData
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice
import unnamed.ChatReactionInfo
import unnamed.MediaItem
import unnamed.MessageAttachment
import com.google.gson.reflect.TypeToken

internal class Converters {
    private val gson = Gson()

    @TypeConverter
    fun fromMessageAttachment(attachment: MessageAttachment?): String {
        return gson.toJson(attachment)
    }

    @TypeConverter
    fun toMessageAttachment(attachment: String?): MediaItem? {
        attachment ?: return null

        return gson.fromJson(
            attachment,
            MessageOptions::class.java
        )
    }

    @TypeConverter
    fun fromStringList(value: List<String>): String {
        // TypeToken keeps the List<String> element type that erasure would otherwise drop.
        val type = object : TypeToken<List<String>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toStringList(value: String): List<String> {
        val type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun fromAdEventType(type: EventType): Int = type.ordinal

    @TypeConverter
    fun toAdEventType(typeIndex: Int): EventType = EventType.values()[typeIndex]

    @TypeConverter
    fun fromNotice(notice: INotice?): String {
        return gson.toJson(notice)
    }

    @TypeConverter
    fun toNotice(noticeString: String?): INotice? {
        noticeString ?: return null

        // INotice is rebuilt as ApiNotice, since Gson needs a concrete class to instantiate.
        return gson.fromJson(noticeString, ApiNotice::class.java)
    }

    @TypeConverter
    fun fromMessageReaction(reaction: ChatReactionInfo?): String? {
        // Unlike fromNotice, a null reaction stays a null column instead of Gson's "null" text.
        reaction ?: return null
        return gson.toJson(reaction)
    }

    @TypeConverter
    fun toMessageReaction(reactionStr: String?): ChatReactionInfo? {
        reactionStr ?: return null
        return gson.fromJson(
            reactionStr,
            MessageReactionData::class.java
        )
    }

    @TypeConverter
    fun toReactionsList(listStr: String?): List<ChatReactionInfo>? {
        // Empty arrays come back as null because nullIfEmpty defaults to true.
        return listStr.listFromJson(MessageReactionData::class.java)
    }

    private fun <T : Any> String?.listFromJson(clazz: Class<T>, nullIfEmpty: Boolean = true): List<T>? =
        listFromJson(gson, clazz, nullIfEmpty)

    private fun <T> List<T>.toJson(): String = toJson(gson)

    @TypeConverter
    fun fromContactFilter(filter: ContactFilter): String = filter.rawValue

    @TypeConverter
    fun toContactFilter(rawValue: String): ContactFilter = ContactFilter.fromRawValue(rawValue)

    /**
     * A null hit type is written as OTHER, so null does not survive a round trip.
     */
    @TypeConverter
    fun fromHitType(hitType: HitType?): String = hitType?.name ?: HitType.OTHER.name

    /**
     * valueOf throws IllegalArgumentException for a name that matches no constant; only null maps
     * to OTHER.
     */
    @TypeConverter
    fun toHitType(hitType: String?): HitType = hitType?.let { HitType.valueOf(it) } ?: HitType.OTHER

    @TypeConverter
    fun fromBlockKeyType(blockType: BlockType?): String = blockType?.name ?: BlockType.UNKNOWN.name

    @TypeConverter
    fun toBlockKeyType(blockKeyTypeText: String?): BlockType {
        return blockKeyTypeText?.let { BlockType.valueOf(it) } ?: BlockType.UNKNOWN
    }

    @TypeConverter
    fun fromStatus(status: Message.Status?): String {
        return status?.name ?: Message.Status.CREATED.name
    }

    @TypeConverter
    fun toStatus(status: String?): Message.Status {
        return status?.let { Message.Status.valueOf(it) } ?: Message.Status.CREATED
    }

    @TypeConverter
    fun fromMessageType(messageType: MessageType?): String {
        return messageType?.name ?: MessageType.UNKNOWN.name
    }

    @TypeConverter
    fun toMessageType(messageTypeText: String?): MessageType {
        return messageTypeText?.let { MessageType.valueOf(it) } ?: MessageType.UNKNOWN
    }

    @TypeConverter
    fun fromPhotoRestriction(value: PhotoRestrictionImpl): String {
        val type = object : TypeToken<PhotoRestrictionImpl>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toPhotoRestriction(value: String): PhotoRestrictionImpl {
        val type = object : TypeToken<PhotoRestrictionImpl>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun fromGender(gender: Gender): Int = when (gender) {
        Gender.UNKNOWN -> 0
        Gender.MALE -> 1
        Gender.FEMALE -> 2
    }

    @TypeConverter
    fun toGender(genderInt: Int): Gender = when (genderInt) {
        1 -> Gender.MALE
        2 -> Gender.FEMALE
        else -> Gender.UNKNOWN
    }

    @TypeConverter
    fun fromAccountEventGroup(group: AccountEventGroup): Int = group.ordinal

    @TypeConverter
    fun toAccountEventGroup(typeIndex: Int): AccountEventGroup = AccountEventGroup.values()[typeIndex]
}
