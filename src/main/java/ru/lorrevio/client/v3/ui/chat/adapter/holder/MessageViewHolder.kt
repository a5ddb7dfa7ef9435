/*
 * Displays one chat message row by picking a frame holder for the message's type and handing
 * binding, detail updates and reaction animation to it. bind stores the message id, builds a fresh
 * ResourceSelector, wires the long-press selection gesture and reuses the existing frame unless
 * the id or type changed. blink and animateReaction rely on state left by the last bind: blink
 * reads colors from the stored ResourceSelector and animateReaction goes to the current frame, so
 * both do nothing before the first bind. The running background animation is kept in animator so
 * the next bind can end it.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.core_module.entities.chat.MessageType
import ru.lorrevio.client.core_module.entities.chat.ReactionUpdate
import ru.lorrevio.client.databinding.ChatItemMessageBinding
import ru.lorrevio.client.v3.ui.chat.adapter.MessagesSelectionBridge
import ru.lorrevio.client.v3.ui.chat.adapter.holder.frame.MessageFrameHolder
import unnamed.AnswerFrameHolder
import unnamed.AttachedPhotosFrameHolder
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import unnamed.ChatItem
import unnamed.GiftFrameHolder
import unnamed.IncognitoFrameHolder
import unnamed.MessageItem
import unnamed.MessageListener
import unnamed.MutualLikeFrameHolder
import unnamed.PhotoCommentFrameHolder
import unnamed.PrivateStreamFrameHolder
import unnamed.RateSupportFrameHolder
import unnamed.RegistrationGreetingFrameHolder
import unnamed.RemovedFrameHolder
import unnamed.ResourceSelector
import unnamed.ScopeProvider
import unnamed.SharedContactFrameHolder
import unnamed.SharedResources
import unnamed.StickerFrameHolder
import unnamed.TextFrameHolder
import unnamed.VerificationPhotoFrameHolder
import unnamed.VipEndPresentFrameHolder
import unnamed.VipPresentFrameHolder

class MessageViewHolder(
    private val binding: ChatItemMessageBinding,
    private val listener: MessageListener,
    private val selectionBridge: MessagesSelectionBridge,
    private val scopes: ScopeProvider
) : RecyclerView.ViewHolder(binding.root) {

    private val resourceProvider: ChatMessageResourceProvider = ChatMessageResourceProvider.create(itemView.context)
    private val sharedResources = SharedResources()
    /**
     * Replaced on every bind; stays null until the first bind, which makes blink a no-op until
     * then.
     */
    private var resourceSelector: ResourceSelector? = null
    private var animator: Animator? = null
    /**
     * Id of the last bound message, readable outside but set only in bind; compared with the next
     * item's id to decide whether the frame can be reused.
     */
    var messageId: Int? = null
        private set
    /**
     * Kept together with currentFrameType so that a type change for the same message id still
     * forces a new frame.
     */
    private var currentFrame: MessageFrameHolder? = null
    private var currentFrameType: MessageType? = null

    /**
     * Every branch constructs a holder; types without their own branch fall back to
     * TextFrameHolder.
     */
    private fun createFrame(message: Message, binding: ChatItemMessageBinding, chatDetails: ChatDetails): MessageFrameHolder? =
        when (message.type) {
            MessageType.TEXT -> TextFrameHolder(binding, chatDetails, scopes, listener)
            MessageType.GIFT -> GiftFrameHolder(binding, chatDetails, scopes, listener)
            MessageType.STICKER -> StickerFrameHolder(binding, chatDetails, scopes, listener)
            MessageType.MUTUAL_LIKE,  -> MutualLikeFrameHolder(binding, chatDetails, scopes, listener)
            MessageType.PRIVATE_STREAM_STARTED -> PrivateStreamFrameHolder(binding, chatDetails, scopes, listener)
            // An incoming incognito request gets its own frame, while an outgoing one is shown as
            // plain text.
            MessageType.INCOGNITO_REQUEST -> if (message.isIncoming) IncognitoFrameHolder(binding, chatDetails, scopes, listener)
            else TextFrameHolder(binding, chatDetails, scopes, listener)
            MessageType.PHOTO_COMMENT  -> PhotoCommentFrameHolder(binding, chatDetails, scopes, listener)
            // The frame receives the photo count, or 0 when the attachment or its photo list is
            // null.
            MessageType.ATTACHED_PHOTO -> AttachedPhotosFrameHolder(binding, chatDetails, scopes, listener, message.attachment?.photos?.size ?: 0)
            MessageType.VIP_PRESENT, MessageType.VIP_PROLONG -> VipPresentFrameHolder(binding, chatDetails, scopes, listener)
            MessageType.QUESTION_LIKE, MessageType.ANSWER -> AnswerFrameHolder(binding, chatDetails, scopes, listener)
            MessageType.VERIFICATION_PHOTO  -> VerificationPhotoFrameHolder(binding, chatDetails, scopes, listener)
            MessageType.RATE_SUPPORT -> RateSupportFrameHolder(binding, chatDetails, scopes, listener)
            MessageType.REGISTRATION_GREETING -> RegistrationGreetingFrameHolder(binding, chatDetails, scopes, listener)
            MessageType.REMOVED -> RemovedFrameHolder(binding, chatDetails, scopes, listener)
            MessageType.VIP_END_PRESENT -> VipEndPresentFrameHolder(binding, chatDetails, scopes, listener)
            MessageType.SHARED_CONTACT -> SharedContactFrameHolder(binding, chatDetails, scopes, listener)

            else -> TextFrameHolder(binding, chatDetails, scopes, listener)
        }

    val mainFrameView: View
        get() = binding.mainFrameContainer

    val rootView: View
        get() = binding.root

    /**
     * Forwards the message to the listener and returns true, consuming the long press, when
     * selection mode is on or this message is already selected; otherwise returns false and the
     * long press is not consumed.
     */
    private fun handleSelectMessageGesture(message: Message): Boolean {
        val isSelectionActive = selectionBridge.isSelectionActive
        if (isSelectionActive || selectionBridge.isSelected(message.id)) {
            listener.onMessageSelect(message)
            return true
        }
        return false
    }

    fun animateReaction(reaction: ReactionUpdate) {
        currentFrame?.animateReaction(reaction)
    }

    fun bind(item: ChatItem, chatDetails: ChatDetails) {
        if (item !is MessageItem) return

        // Stop the running animation
        animator?.end()

        // Must be read before messageId is overwritten; a recycled holder now showing another
        // message gets false here and therefore a new frame.
        val wasSameMessage = messageId == item.message.id
        messageId = item.message.id

        // Built before the frame is bound because the frame's bind below dereferences it with !!.
        resourceSelector = ResourceSelector(resourceProvider, sharedResources, item)

        // The lambda captures this item's message and is replaced on each bind, so a recycled row
        // selects the message it currently shows.
        itemView.setOnLongClickListener {
            handleSelectMessageGesture(item.message)
        }

        // A frame is rebuilt only when there is none yet or the holder now shows a different
        // message id or message type.
        if (currentFrame == null || (!wasSameMessage) || currentFrameType != item.message.type) {
            currentFrame = createFrame(item.message, binding, chatDetails)
            currentFrameType = item.message.type
        }

        // Details are pushed on every bind, including when the frame is reused, so a kept frame
        // still sees the current chat details.
        currentFrame?.updateDetails(chatDetails)
        currentFrame?.bind(item.message, resourceSelector!!)
    }

    /**
     * Fades the row background from startColor to endColor and back over 4000 ms with
     * deceleration, finishing on startColor.
     */
    fun blink() {
        resourceSelector?.let { resources ->
            val values = arrayOf(resources.startColor, resources.endColor, resources.startColor)
            val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), *values)
            colorAnimation.duration = 4000 // milliseconds

            colorAnimation.addUpdateListener { animator -> rootView.setBackgroundColor(animator.animatedValue as Int) }
            colorAnimation.interpolator = DecelerateInterpolator()
            colorAnimation.start()
            // Stored so the next bind can end it, which jumps the background straight to the final
            // startColor.
            animator = colorAnimation
        }
    }
}
