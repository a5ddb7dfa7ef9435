package ru.lorrevio.client.v3.ui.chat.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import ru.lorrevio.client.model.api.v5.chat.ContactRequestStatus
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.MessageImage
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.chat.ReplyMessage

/**
 * Sealed class representing various types of chat messages or delimiters.
 * Each subclass of MessageVO represents a different type of message or delimiter that can be
 * displayed in the chat interface.
 */
sealed class MessageVO : Parcelable {

    /**
     * Configuration common for all chat bubbles controlling how the bubble is rendered.
     * Null for items that are not bubbles.
     */
    open val bubbleConfiguration: BubbleConfiguration? = null

    /**
     * Tag identifying the item, built from its type and the bubble's uuid or id.
     */
    val debugTag: String
        get() = when (this) {
            is TextBubble -> "TextBubble_${bubbleConfiguration.uuid ?: bubbleConfiguration.id.toString()}"
            is SpecialBubble -> "SpecialBubble_${bubbleConfiguration.uuid ?: bubbleConfiguration.id.toString()}"
            is PhotoMessage -> "PhotoMessage_${bubbleConfiguration.uuid ?: bubbleConfiguration.id.toString()}"
            is PhotoWithCaptionMessage -> "PhotoWithCaptionMessage_${bubbleConfiguration.uuid ?: bubbleConfiguration.id.toString()}"
            is StickerMessage -> "StickerMessage_${bubbleConfiguration.uuid ?: bubbleConfiguration.id.toString()}"
            is GiftMessage -> "GiftMessage_${bubbleConfiguration.uuid ?: bubbleConfiguration.id.toString()}"
            is SuperLikeMessage -> "SuperLikeMessage_${bubbleConfiguration.uuid ?: bubbleConfiguration.id.toString()}"
            is RateSupportMessage -> "RateSupportMessage_${bubbleConfiguration.uuid ?: bubbleConfiguration.id.toString()}"
            is IncognitoRequestMessage -> "IncognitoRequestMessage_${bubbleConfiguration.uuid ?: bubbleConfiguration.id.toString()}"
            is VipGiftMessage -> "VipGiftMessage_${bubbleConfiguration.uuid ?: bubbleConfiguration.id.toString()}"
            is VipEndPresent -> "VipEndPresent_${bubbleConfiguration.uuid ?: bubbleConfiguration.id.toString()}"
            is Match -> "Match_${bubbleConfiguration.uuid ?: bubbleConfiguration.id.toString()}"
            is AutoDeleteTimer -> "AutoDeleteTimer"
            is ContactRequest -> "ContactRequest"
            is DateDelimiter -> "DateDelimiter_$timestamp"
            // The unread delimiter is a data object, so this branch matches it by equality rather
            // than by type, and its tag is always the same string. This when has no else branch
            // because MessageVO is sealed and every subclass is listed. Adding a new subclass
            // therefore fails to compile here until it gets its own branch, which keeps the tag
            // list complete. In the bubble branches, bubbleConfiguration is smart-cast to the
            // non-null type each subclass overrides. The tag uses the bubble's uuid when it is
            // present and falls back to the id only when uuid is null. So a bubble whose uuid is
            // "abc" and whose id is 42 gets the tag "TextBubble_abc", and without the uuid it gets
            // "TextBubble_42". AutoDeleteTimer, ContactRequest and this delimiter carry no id.
            // Every instance of one of those types shares a single tag, so the tag cannot tell two
            // of them apart. DateDelimiter is keyed by its timestamp instead, so two delimiters
            // with equal timestamps also share a tag.
            UnreadMessagesDelimiter -> "UnreadMessagesDelimiter"
        }

    /**
     * Data class representing a text bubble in the chat interface.
     * This class holds the message text, an optional reply message
     * and a flag for text overflow.
     *
     * @property text The message text.
     * @property reply An optional reply message associated with this text bubble.
     * @property useTextOverflow Whether text overflow is used for the text.
     * @property bubbleConfiguration Bubble appearance / behaviour configuration
     */
    @Parcelize
    data class TextBubble(
        val text: String,
        val reply: ReplyMessage? = null,
        val useTextOverflow: Boolean = false,
        override val bubbleConfiguration: BubbleConfiguration,
    ) : MessageVO()

    /**
     * Data class representing special notification bubble in the chat interface.
     *
     * @property icon Icon drawable resource representing the message type.
     * @property circledIcon If the icon should be circled.
     * @property firstLine Compulsory first line of the message
     * @property secondLine Optional second line of the message
     * @property bubbleConfiguration Bubble appearance / behaviour configuration
     */
    @Parcelize
    data class SpecialBubble(
        val icon: Int? = null,
        val circledIcon: Boolean = false,
        val firstLine: String,
        val secondLine: String? = null,
        override val bubbleConfiguration: BubbleConfiguration,
    ) : MessageVO()

    /**
     * Data class representing a photo message in the chat interface.
     * This can display one or more images.
     *
     * @property images A list of images to be displayed in the message.
     * @property isHidden Boolean flag indicating if the photo is hidden.
     * @property clickable Whether the photo can be clicked
     * @property bubbleConfiguration Bubble appearance / behaviour configuration
     */
    @Parcelize
    data class PhotoMessage(
        val images: List<MessageImage>,
        val isHidden: Boolean,
        val clickable: Boolean = true,
        override val bubbleConfiguration: BubbleConfiguration,
    ) : MessageVO()

    /**
     * Data class representing a photo bubble with caption in the chat interface.
     *
     * @property images A list of images to be displayed in the message.
     * @property isHidden Boolean flag indicating if the photo is hidden.
     * @property text Caption text of the images
     * @property bubbleConfiguration Bubble appearance / behaviour configuration
     */
    @Parcelize
    data class PhotoWithCaptionMessage(
        val images: List<MessageImage>,
        val isHidden: Boolean,
        val text: String,
        override val bubbleConfiguration: BubbleConfiguration,
    ) : MessageVO()

    /**
     * Data class representing a sticker message in the chat interface.
     *
     * @property stickerRes The drawable resource for the sticker image.
     * @property bubbleConfiguration Bubble appearance / behaviour configuration
     */
    @Parcelize
    data class StickerMessage(
        val stickerRes: Int,
        override val bubbleConfiguration: BubbleConfiguration,
    ) : MessageVO()

    /**
     * Data class representing a Gift message in the chat interface.
     *
     * @property giftImageUrl The url for the gift image.
     * @property giftText optional message from the sender to the gift
     * @property isGiftedBack boolean value is gift was gifted back
     * @property bubbleConfiguration Bubble appearance / behaviour configuration
     */
    @Parcelize
    data class GiftMessage(
        val giftImageUrl: String,
        val giftText: String?,
        val isGiftedBack: Boolean,
        override val bubbleConfiguration: BubbleConfiguration,
    ) : MessageVO()

    /**
     * Data class representing a Super Like message in the chat interface.
     *
     * @property bubbleConfiguration Bubble appearance / behaviour configuration
     */
    @Parcelize
    data class SuperLikeMessage(
        override val bubbleConfiguration: BubbleConfiguration,
    ) : MessageVO()

    /**
     * Data class representing message for user to rate support
     *
     * @property text Text of the message
     * @property bubbleConfiguration Bubble appearance / behaviour configuration
     */
    @Parcelize
    data class RateSupportMessage(
        val text: String,
        override val bubbleConfiguration: BubbleConfiguration,
    ) : MessageVO()

    /**
     * Data class representing an incognito request message
     *
     * @property text Text of the message
     * @property showButtons Whether the buttons are shown
     * @property bubbleConfiguration Bubble appearance / behaviour configuration
     */
    @Parcelize
    data class IncognitoRequestMessage(
        val text: String,
        val showButtons: Boolean,
        override val bubbleConfiguration: BubbleConfiguration,
    ) : MessageVO()

    /**
     * Data class representing a VIP gift message in the chat interface.
     *
     * @property text The text of the VIP gift notification.
     * @property bubbleConfiguration Bubble appearance / behaviour configuration
     */
    @Parcelize
    data class VipGiftMessage(
        val text: String,
        override val bubbleConfiguration: BubbleConfiguration,
    ) : MessageVO()

    /**
     * Data class representing a VIP attentions ended message in the chat interface.
     *
     * @property text The text of the VipEndPresent notification.
     * @property bubbleConfiguration Bubble appearance / behaviour configuration
     */
    @Parcelize
    data class VipEndPresent(
        val text: String,
        override val bubbleConfiguration: BubbleConfiguration,
    ) : MessageVO()

    /**
     * Data class representing a Match message in the chat interface.
     * This class holds photos for the "You" and "That person" avatar images to be displayed.
     *
     * @property malePhotoUrl is male photo url and it is nullable.
     * @property femalePhotoUrl is female photo url and it is nullable.
     * @property bubbleConfiguration Bubble appearance / behaviour configuration
     */
    @Parcelize
    data class Match(
        val malePhotoUrl: String?,
        val femalePhotoUrl: String?,
        override val bubbleConfiguration: BubbleConfiguration,
    ) : MessageVO()

    /**
     * Data class representing the Auto-Delete Timer system message in the chat interface.
     * This class holds the contact's name and the auto-delete timer date
     *
     * @property contactRequestStatus if status from API is exists or null
     * @property showIcebreakerButton if request is needed to decide show or not button
     * @property hasRealMessages show auto delete timer if chat is not empty
     * @property recipientIsDeleted to show right text if chat recipient was deleted
     * @property isInitiatedByOwner to show different auto-delete message depending on whether the auto-delete
     * was initiated by the owner
     */
    @Parcelize
    data class AutoDeleteTimer(
        val autoDeleteContactInDays: Int,
        val autoDeleteDate: Long,
        val contactName: String,
        val isInitiatedByOwner: Boolean,
        val recipientIsDeleted: Boolean,
        val contactRequestStatus: ContactRequestStatus?,
        val showIcebreakerButton: Boolean,
        val hasRealMessages: Boolean,
    ) : MessageVO()

    /**
     * A contact request is not a bubble. It does not override bubbleConfiguration, so that
     * property stays null, and any caller that reads it must handle the null case. Its debugTag is
     * the fixed string "ContactRequest", so two requests in one list produce identical tags. The
     * icon must be a drawable resource id, as the annotation requires. As a Parcelize data class,
     * every constructor property is written to and restored from the Parcel. A new property must
     * be of a type the plugin can serialize, or the class will no longer compile.
     */
    @Parcelize
    data class ContactRequest(
        @DrawableRes
        val icon: Int,
        val title: String,
        val description: String,
        val showIcebreakerButton: Boolean,
    ) : MessageVO()

    /**
     * Data class representing a date delimiter in the chat interface.
     * This class holds the date string to be displayed.
     *
     * @property date The date to be displayed in the chat interface.
     * @property timestamp The timestamp of the date.
     */
    @Parcelize
    data class DateDelimiter(
        val date: String,
        val timestamp: Long,
    ) : MessageVO()

    /**
     * Object representing a delimiter for unread messages in the chat interface.
     * This object signals the beginning of unread messages.
     */
    @Parcelize
    data object UnreadMessagesDelimiter : MessageVO()
}
