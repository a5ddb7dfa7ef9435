/*
 * Renders a tutorial card in the encounters stack that toggles between two hints, one for photo
 * browsing and one for swiping. bind stores the item, resets isNext and calls switchState.
 * switchState flips isNext and, based on the item's type, shows either the tap container (photo
 * type) or the swipe container (any other type) in its next or previous form. Taps on gotoNext or
 * prevPhotoArea call switchState again, and the close button reports the bound item to listener.
 */
package ru.lorrevio.client.v3.ui.encounters.adapter.holder

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.V2EncountersTutorialCardBinding
import ru.lorrevio.client.v2.view.hideView
import ru.lorrevio.client.v2.view.showView
import ru.lorrevio.client.v2.view.context
import ru.lorrevio.client.v3.ui.encounters.adapter.EncountersCardStackAdapter
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.TutorialCardItem
import ru.lorrevio.client.v3.ui.encounters.widget.SemiCircleDrawable

internal class TutorialCardViewHolder(
    private val binding: V2EncountersTutorialCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is assigned only in bind, and switchState reads it, so switchState must not run before
     * bind. The tap listeners that call switchState are attached only after this is assigned.
     */
    private lateinit var card: TutorialCardItem
    /**
     * Flipped before every render and reset in bind, so every bind first shows the "next" view and
     * each tap shows the opposite of the last one.
     */
    private var isNext: Boolean = false

    var listener: EncountersCardStackAdapter.TutorialListener? = null

    /**
     * Each call builds a new drawable, so every state switch gives the semicircle a fresh instance
     * in the tap-area color from resources.
     */
    private fun createTapAreaDrawable(direction: SemiCircleDrawable.Direction): Drawable {
        val color = context.resources.getColor(R.color.encounters_tutorial_tap_area)
        return SemiCircleDrawable(color, direction)
    }

    private fun showAsNextPhoto() {
        binding.tapContainer.showView()
        binding.swipeContainer.hideView()

        // Passing true pins the tap area to the right edge with a left-facing semicircle.
        showPrevArea(true)
        binding.nextText.setText(R.string.encounters_tutorial_next_photo)
    }

    private fun showAsNextSwipe() {
        binding.tapContainer.hideView()
        binding.swipeContainer.showView()

        binding.swipeIcon.setImageResource(R.drawable.ic_swipe_right)
        binding.title.setText(R.string.encounters_tutorial_swipe_like)
        binding.action.setText(R.string.encounters_tutorial_swipe_right)
    }

    private fun showAsPrevPhoto() {
        binding.tapContainer.showView()
        binding.swipeContainer.hideView()

        // Passing false pins the tap area to the left edge with a right-facing semicircle.
        showPrevArea(false)
        binding.nextText.setText(R.string.encounters_tutorial_prev_photo)
    }

    private fun showAsPrevSwipe() {
        binding.tapContainer.hideView()
        binding.swipeContainer.showView()

        binding.swipeIcon.setImageResource(R.drawable.ic_swipe_left)
        binding.title.setText(R.string.encounters_tutorial_swipe_dislike)
        binding.action.setText(R.string.encounters_tutorial_swipe_left)
    }

    /**
     * In ConstraintLayout, PARENT_ID is 0 and UNSET is -1. So toRight true ties the area's end to
     * the parent's end and drops its start constraint, and false does the reverse. The constraints
     * change only when the params are ConstraintLayout.LayoutParams. Assigning them back makes the
     * view apply the new constraints.
     */
    private fun showPrevArea(toRight: Boolean) {
        binding.prevPhotoArea.showView()

        val layoutParams = binding.prevPhotoArea.layoutParams
        val constraintLayoutParams = layoutParams as? ConstraintLayout.LayoutParams
        constraintLayoutParams?.apply {
            endToEnd = if (toRight) 0 else -1
            startToStart = if (toRight) -1 else 0
        }
        binding.prevPhotoArea.layoutParams = constraintLayoutParams
        binding.semiCircle.setImageDrawable(
            createTapAreaDrawable(
                if (toRight) SemiCircleDrawable.Direction.LEFT else SemiCircleDrawable.Direction.RIGHT
            )
        )
    }

    private fun switchState() {
        isNext = !isNext
        // Any type other than TUTORIAL_PHOTO falls through to the swipe views, so a new tutorial
        // type would show the swipe hint.
        card.apply {
            if (isNext) {
                if (type == TutorialCardItem.TutorialType.TUTORIAL_PHOTO) {
                    showAsNextPhoto()
                } else {
                    showAsNextSwipe()
                }
            } else {
                if (type == TutorialCardItem.TutorialType.TUTORIAL_PHOTO) {
                    showAsPrevPhoto()
                } else {
                    showAsPrevSwipe()
                }
            }
        }
    }

    fun bind(cardItem: CardItem?) {
        if (cardItem !is TutorialCardItem) {
            return
        }
        this.card = cardItem
        // Resetting here means a recycled holder always starts on the next view, because false
        // flips to true in the call below. For example, the photo tutorial first shows the
        // next-photo hint with the tap area on the right.
        isNext = false
        switchState()
        binding.gotoNext.setOnClickListener {
            switchState()
        }
        binding.closeButton.setOnClickListener {
            // This reports the item captured at this bind, which matches card until the holder is
            // bound again.
            listener?.onCloseClick(cardItem)
        }
        binding.prevPhotoArea.setOnClickListener {
            switchState()
        }
    }
}
