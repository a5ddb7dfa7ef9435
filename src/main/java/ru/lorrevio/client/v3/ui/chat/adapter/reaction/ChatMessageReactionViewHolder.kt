/*
 * Shows one reaction chip under a message: the reaction symbol, a user count when several users
 * reacted, and a contact photo when the reaction comes from a contact. bind records the item, ends
 * any running scale animation and fills the views; animateReaction plays a short pulse on the
 * symbol afterwards. Tapping the chip passes the bound item to the listener.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.reaction

import android.animation.Animator
import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.core_module.entities.chat.Reaction
import ru.lorrevio.client.databinding.RvItemMessageReactionBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionItem

class ChatMessageReactionViewHolder(
    private val binding: RvItemMessageReactionBinding,
    private val listener: (ReactionItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Last bound item, readable outside but set only in bind.
     */
    var messageReaction: ReactionItem? = null
        private set

    private var animator: Animator? = null

    private fun getUserStub(context: Context): Drawable? {
        return ResourcesCompat.getDrawable(context.resources, R.drawable.profile_anonim_circle_gray, context.theme)
    }

    fun animateReaction() {
        // Scales reactionValue 1 → 1.25 → 1 over 600 ms, so the symbol ends at normal size.
        val values = arrayOf(1f, 1.25f, 1f)
        val colorAnimation = ValueAnimator.ofObject(FloatEvaluator(), *values)
        colorAnimation.duration = 600 // milliseconds
        colorAnimation.addUpdateListener { animator ->
            binding.reactionValue.scaleX = animator.animatedValue as Float
            binding.reactionValue.scaleY = animator.animatedValue as Float

        }
        colorAnimation.interpolator = AccelerateDecelerateInterpolator()
        colorAnimation.start()
        animator = colorAnimation
    }

    fun bind(item: ReactionItem) {
        messageReaction = item

        // Ending jumps to the last value, so a recycled chip starts again at scale 1.
        animator?.end()

        when (item.reaction.type) {
            // Only SYMBOL reactions set the text; other types leave reactionValue untouched.
            Reaction.ReactionType.SYMBOL -> binding.reactionValue.text = item.reaction.value
            else -> {}
        }
        // For example, three users show "3" in the counter, while a single user hides it.
        if (item.users.size > 1) {
            show(binding.reactionCounter)
            binding.reactionCounter.text = item.users.size.toString()
        } else {
            hide(binding.reactionCounter)
        }

        if (item.isContact) {
            show(binding.contactIcon)
            binding.contactIcon.setOptions(PhotoIcon.Options(item.photoUrl, getUserStub(binding.root.context)))
        } else {
            hide(binding.contactIcon)
        }

        binding.root.setOnClickListener { listener(item) }
    }
}
