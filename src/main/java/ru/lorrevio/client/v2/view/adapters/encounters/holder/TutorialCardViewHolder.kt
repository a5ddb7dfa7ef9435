/*
 * Drives a two-step tutorial card in the encounters list. bind stores the item, resets the step
 * flag and calls toggleTutorial. After that, a tap on the "next" text or on the tap area calls
 * toggleTutorial again to flip the step. Photo tutorials alternate between tapping on one side for
 * the next photo and the other side for the previous photo. They move the tap area and the
 * semicircle between the two edges. Other tutorials alternate the swipe-right "like" step with the
 * swipe-left "dislike" step. Closing is reported to the listener with the bound item.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.holder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.adapters.encounters.EncountersCardsAdapter
import ru.lorrevio.client.v2.view.adapters.encounters.SemiCircleDrawable
import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem
import ru.lorrevio.client.v2.view.adapters.encounters.item.TutorialCardItem
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show

class TutorialCardViewHolder(rootView: View?, recommendedWidth: Int, recommendedHeight: Int) :
        CardViewHolder(rootView, recommendedWidth, recommendedHeight) {

    /**
     * Read when close is clicked, so it can be set after bind; while null, close does nothing.
     */
    var listener: EncountersCardsAdapter.TutorialListener? = null

    /**
     * Set only in bind, so calling toggleTutorial or any click handler before the first bind
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var card: TutorialCardItem

    /**
     * Reset on bind, so a rebound holder starts over from the first step.
     */
    private var flipped: Boolean = false

    override fun bind(cardItem: ICardItem?, position: Int) {
        if (cardItem !is TutorialCardItem) {
            return
        }
        card = cardItem
        flipped = false
        // Since flipped is reset to false, every bind shows the tap step or the swipe-like step.
        toggleTutorial()
        // Reassigning listeners on every bind replaces those of a previous item, so a recycled
        // holder never toggles for a stale card.
        rootView.findViewById<TextView>(R.id.goto_next).setOnClickListener {
            toggleTutorial()
        }

        rootView.findViewById<ImageView>(R.id.close_button).setOnClickListener {
            // Passes the captured item, which is the one bound when this listener was set.
            listener?.onCloseTutorial(cardItem)
        }

        rootView.findViewById<FrameLayout>(R.id.prev_photo_area).setOnClickListener {
            toggleTutorial()
        }
    }

    fun showTapTutorial() {
        rootView.findViewById<ConstraintLayout>(R.id.tap_container).show()
        rootView.findViewById<LinearLayout>(R.id.swipe_container).hide()
        // True places the area for the "next photo" step; showPrevPhotoTutorial passes false for
        // the mirrored "previous photo" step.
        layoutPrevPhotoArea(true)

        rootView.findViewById<TextView>(R.id.next_text).setText(R.string.encounters_tutorial_next_photo)
    }

    fun showPrevPhotoTutorial() {
        rootView.findViewById<ConstraintLayout>(R.id.tap_container).show()
        rootView.findViewById<LinearLayout>(R.id.swipe_container).hide()
        layoutPrevPhotoArea(false)

        rootView.findViewById<TextView>(R.id.next_text).setText(R.string.encounters_tutorial_prev_photo)
    }

    /**
     * The swipe steps leave prev_photo_area as the last tap step set it; only the containers and
     * texts change here.
     */
    fun showSwipeLikeTutorial() {
        rootView.findViewById<ConstraintLayout>(R.id.tap_container).hide()
        rootView.findViewById<LinearLayout>(R.id.swipe_container).show()

        rootView.findViewById<ImageView>(R.id.swipe_icon).setImageResource(R.drawable.ic_swipe_right)
        rootView.findViewById<TextView>(R.id.title).setText(R.string.encounters_tutorial_swipe_like)
        rootView.findViewById<TextView>(R.id.action).setText(R.string.encounters_tutorial_swipe_right)
    }

    fun showSwipeDislikeTutorial() {
        rootView.findViewById<ConstraintLayout>(R.id.tap_container).hide()
        rootView.findViewById<LinearLayout>(R.id.swipe_container).show()

        rootView.findViewById<ImageView>(R.id.swipe_icon).setImageResource(R.drawable.ic_swipe_left)
        rootView.findViewById<TextView>(R.id.title).setText(R.string.encounters_tutorial_swipe_dislike)
        rootView.findViewById<TextView>(R.id.action).setText(R.string.encounters_tutorial_swipe_left)
    }

    // Pins the tap area to the parent's end (onLeft) or start edge and points the semicircle accordingly
    fun layoutPrevPhotoArea(onLeft: Boolean) {
        rootView.findViewById<FrameLayout>(R.id.prev_photo_area).show()
        // The safe cast yields null when the area's parent does not supply ConstraintLayout
        // params, and then neither constraint is changed.
        val layoutParams: ConstraintLayout.LayoutParams? = rootView.findViewById<FrameLayout>(R.id.prev_photo_area).layoutParams as? ConstraintLayout.LayoutParams
        // Each call sets one horizontal edge and clears the other, so the area is never tied to
        // both parent edges at once.
        layoutParams?.endToEnd = if (onLeft) ConstraintLayout.LayoutParams.PARENT_ID else ConstraintLayout.LayoutParams.UNSET
        layoutParams?.startToStart = if (onLeft) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        // Reassigning the params makes the view apply the changed constraints.
        rootView.findViewById<FrameLayout>(R.id.prev_photo_area).layoutParams = layoutParams

        rootView.findViewById<ImageView>(R.id.semi_circle).setImageDrawable(createSemiCircle(if (onLeft) SemiCircleDrawable.Direction.LEFT else SemiCircleDrawable.Direction.RIGHT))
    }

    // Alternates between the two steps of the current tutorial
    fun toggleTutorial() {
        // Example for TUTORIAL_PHOTO: bind sets false, then true and shows the tap step; a tap
        // gives false and the previous-photo step; another tap gives true and the tap step again.
        // Other types alternate like and dislike in the same way.
        flipped = !flipped
        if (flipped) {
            if (card.tutorialType == TutorialCardItem.TutorialType.TUTORIAL_PHOTO) {
                showTapTutorial()
            } else {
                showSwipeLikeTutorial()
            }
        } else {
            if (card.tutorialType == TutorialCardItem.TutorialType.TUTORIAL_PHOTO) {
                showPrevPhotoTutorial()
            } else {
                showSwipeDislikeTutorial()
            }
        }
    }

    fun createSemiCircle(direction: SemiCircleDrawable.Direction): Drawable {
        // A new SemiCircleDrawable is built on each call, in the tap-area color taken from the
        // holder's context resources.
        val color = context.resources.getColor(R.color.encounters_tutorial_tap_area)
        return SemiCircleDrawable(color, direction)
    }
}
