/*
 * Binds a photo header above the inherited text cloud. It swaps in a photo-comment header layout,
 * paints the image container with a rounded background and loads the attachment photo into it.
 * Both top corners are always rounded, but only one bottom corner is: the right one for incoming
 * messages and the left one for outgoing messages.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder.frame

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import ru.lorrevio.client.v2.view.support.utility.ImageTransform
import ru.lorrevio.client.v3.ui.chat.adapter.MessageClickListener
import ru.lorrevio.client.v3.ui.chat.adapter.holder.ChatMessageResourceSelector
import ru.lorrevio.client.v3.ui.chat.roundRectDrawable

class ConfirmPhotoMessageFrameHolder(
    containerView: ViewGroup,
    chatDetails: ChatDetails,
    listener: MessageClickListener
) : TextMessageFrameHolder(containerView, chatDetails, listener) {

    override val headerLayoutId: Int get() = R.layout.chat_message_frame_header_photo_comment

    override fun bindHeader(message: Message, resourceSelector: ChatMessageResourceSelector) {
        val cornerRadius = resourceSelector.cornerRadius
        val bottomLeft = if (resourceSelector.isIncoming) 0f else cornerRadius
        val bottomRight = if (resourceSelector.isIncoming) cornerRadius else 0f
        // The bottom values go in right-then-left order here but in left-then-right order to
        // roundRectDrawable below, so keep each call's order when changing corners.
        val transform = ImageTransform.createSelectiveRoundedCornersTransformation(cornerRadius, cornerRadius, bottomRight, bottomLeft)
        val cropTransformation = ImageTransform.PositionedCropTransformation(0, 0)

        // The container background uses the same corners as the image transform, so the frame and
        // the photo edges match.
        headerContainer.findViewById<ConstraintLayout>(R.id.image_container).background =
            roundRectDrawable(cornerRadius, cornerRadius, bottomLeft, bottomRight, resourceSelector.photoFrameColor)

        loadPhoto(
            photoView = headerContainer.findViewById<AppCompatImageView>(R.id.image),
            attachmentPhotoUrl = message.attachment?.photoUrl,
            noPhotoDrawable = resourceSelector.noPhotoDrawable,
            imgContainer = headerContainer.findViewById<ConstraintLayout>(R.id.image_container),
            transformationFit = cropTransformation,
            transformationClipToMargin = transform
        )
    }
}
