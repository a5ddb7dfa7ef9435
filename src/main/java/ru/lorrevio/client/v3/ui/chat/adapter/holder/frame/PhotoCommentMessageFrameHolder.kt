/*
 * Binds a chat message that comments on a photo. The header shows the attachment's square image,
 * and the text cloud shows the message text in bold followed by the attachment's comment. The
 * image is scaled to the selector's picture size and clipped by a rounded-corner transformation.
 * It sits on a background whose radii depend on message direction, and noPhotoDrawable is shown
 * when loading fails. prepareText replaces the inherited text and returns spans over the formatted
 * string.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder.frame

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import ru.lorrevio.client.v2.view.support.utility.ImageTransform
import ru.lorrevio.client.v3.ui.chat.roundRectDrawable
import ru.lorrevio.client.v3.ui.chat.formatMessageText
import ru.lorrevio.client.v3.ui.chat.adapter.MessageClickListener
import ru.lorrevio.client.v3.ui.chat.adapter.holder.ChatMessageResourceSelector

class PhotoCommentMessageFrameHolder(
        containerView: ViewGroup,
        chatDetails: ChatDetails,
        listener: MessageClickListener
) : TextMessageFrameHolder(containerView, chatDetails, listener) {

    override val headerLayoutId: Int = R.layout.chat_message_frame_header_photo_comment

    override fun bindHeader(message: Message, resourceSelector: ChatMessageResourceSelector) {
        val corner = resourceSelector.cornerRadius

        // Only one of t and b is the full radius: incoming gives t = 0 and b = corner, while
        // outgoing swaps them.
        val t = if (resourceSelector.isIncoming) 0f else corner
        val b = if (resourceSelector.isIncoming) corner else 0f

        val scaleTransformation = ImageTransform.createScaleTransformation(
                context = headerContainer.context,
                width = resourceSelector.pictureSize,
                height = resourceSelector.pictureSize
        )

        val frameTransformation = ImageTransform.createSelectiveRoundedCornersTransformation(corner, corner, b, t)

        headerContainer.findViewById<ConstraintLayout>(R.id.image_container).background = roundRectDrawable(corner, corner, t, b, resourceSelector.photoFrameColor)

        loadPhoto(
                view = headerContainer.findViewById<AppCompatImageView>(R.id.image),
                photoUrl = message.getAttachment()?.squareUrl,
                errorDrawable = resourceSelector.noPhotoDrawable,
                parent = headerContainer.findViewById<ConstraintLayout>(R.id.image_container),
                transformations = scaleTransformation,
                frameTransformation = frameTransformation
        )

    }

    override fun prepareText(message: Message, resourceSelector: ChatMessageResourceSelector): CharSequence {
        // A null message text or a missing attachment comment becomes an empty string, so the
        // combined string below is never built from null.
        val text = message.message ?: ""
        val comment = message.getAttachment()?.comment ?: ""

        val spannableText = "$text:\n$comment".formatMessageText(chatDetails.isBot)

        val textLen = text.length
        val textEnd = textLen
        // Span offsets are counted on the raw text. For text "Hi" and comment "ok" the string is
        // "Hi:\nok": bold covers 0..2, and the comment span runs from 3, the newline, to the end
        // at 6.
        val commentStart = textEnd + 1
        val commentEnd = spannableText.length

        val spannable = SpannableString(spannableText)

        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (resourceSelector.isIncoming && comment.isNotEmpty()) {
            spannable.setSpan(ForegroundColorSpan(resourceSelector.commentColor), commentStart, commentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }
}
