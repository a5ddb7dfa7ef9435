/*
 * Binds the header of a mutual-like chat message: two photos side by side, the chat recipient's on
 * the left and the user's on the right, each loaded through the inherited loadPhoto into a framed
 * container. The text cloud and the rest of the binding come from TextMessageFrameHolder; this
 * class replaces only the header layout and its binding. Whether the message is incoming decides
 * which inner corner of the pair is rounded. That same radius feeds the container backgrounds, the
 * image transformations and the fallback frames.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder.frame

import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import ru.lorrevio.client.v2.view.support.utility.ImageTransform
import ru.lorrevio.client.v3.ui.chat.roundRectDrawable
import ru.lorrevio.client.v3.ui.chat.adapter.MessageClickListener
import ru.lorrevio.client.v3.ui.chat.adapter.holder.ChatMessageResourceSelector

class MutualLikeMessageFrameHolder(
        containerView: ViewGroup,
        chatDetails: ChatDetails,
        listener: MessageClickListener
) : TextMessageFrameHolder(containerView, chatDetails, listener) {

    override val headerLayoutId: Int = R.layout.chat_message_header_frame_mutual_like

    override fun bindHeader(message: Message, resourceSelector: ChatMessageResourceSelector) {
        val corner = resourceSelector.cornerRadius
        // Exactly one of r and l equals the full radius: incoming gives r = 0 and l = corner,
        // outgoing gives the reverse, so only one of the two inner corners is rounded.
        val r = if (resourceSelector.isIncoming) 0f else corner
        val l = if (resourceSelector.isIncoming) corner else 0f

        // A single crop transformation object is passed to both photo loads below.
        val cropTransformer = ImageTransform.PositionedCropTransformation(0, 0)

        val leftTransformer = ImageTransform.createSelectiveRoundedCornersTransformation(corner, 0f, 0f, r)
        val rightTransformer = ImageTransform.createSelectiveRoundedCornersTransformation(0f, corner, l, 0f)

        headerContainer.findViewById<FrameLayout>(R.id.left_image_container).background = roundRectDrawable(corner, 0f, r, 0f, resourceSelector.photoFrameColor)
        headerContainer.findViewById<FrameLayout>(R.id.right_image_container).background = roundRectDrawable(0f, corner, 0f, l, resourceSelector.photoFrameColor)

        val frameColor = headerContainer.context.resources.getColor(R.color.light_cian_blue)
        // The fallback frames use a third of each radius, so a corner of 12 gives 4, and a zero
        // radius stays 0.
        val frameLeft = roundRectDrawable(corner / 3, 0f, r / 3, 0f, frameColor)
        val frameRight = roundRectDrawable(0f, corner / 3, 0f, l / 3, frameColor)

        val noAvatarDrawable = resourceSelector.noAvatarDrawable

        // load photos
        loadPhoto(
                view = headerContainer.findViewById<AppCompatImageView>(R.id.left_image),
                photoUrl = chatDetails.recipientPhoto,
                errorDrawable = LayerDrawable(arrayOf(frameLeft, noAvatarDrawable)),
                parent = headerContainer.findViewById<FrameLayout>(R.id.left_image_container),
                transformations = cropTransformer,
                frameTransformation = leftTransformer
        )
        loadPhoto(
                view = headerContainer.findViewById<AppCompatImageView>(R.id.right_image),
                photoUrl = chatDetails.userPhoto,
                errorDrawable = LayerDrawable(arrayOf(frameRight, noAvatarDrawable)),
                parent = headerContainer.findViewById<FrameLayout>(R.id.right_image_container),
                transformations = cropTransformer,
                frameTransformation = rightTransformer
        )
    }
}
