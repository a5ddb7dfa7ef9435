/*
 * Fills a showcase card in the encounters card stack from a ShowcaseCardItem and passes its button
 * taps on to a listener. bind uses the item's type to choose the image, title, description and two
 * button actions through the private get* lookups. invalidateButton then sets each button's label,
 * background, visibility and click handler. The only shared state is listener, which is read when
 * a button is tapped, not when it is bound.
 */
package ru.lorrevio.client.v3.ui.encounters.adapter.holder

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.V2EncountersTipsCardBinding
import ru.lorrevio.client.v2.view.hideView
import ru.lorrevio.client.v2.view.showView
import ru.lorrevio.client.v3.ui.encounters.adapter.EncountersCardStackAdapter
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ActionType
import ru.lorrevio.client.v3.ui.encounters.adapter.item.CardItem
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ShowcaseCardItem

internal class ShowcaseCardViewHolder(
    private val binding: V2EncountersTipsCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Because this is read at tap time, it can be set or swapped after bind. While it is null,
     * button taps do nothing.
     */
    var listener : EncountersCardStackAdapter.ShowcaseListener? = null

    @DrawableRes
    private fun getImageRes(type: ShowcaseCardItem.Type) =
        when (type) {
            ShowcaseCardItem.Type.FEATURE_PHOTO -> R.drawable.tips_guarantee_views
            ShowcaseCardItem.Type.DISABLE_INCOGNITO -> R.drawable.tips_invisible
        }

    @StringRes
    private fun getTitleRes(type: ShowcaseCardItem.Type) =
        when (type) {
            ShowcaseCardItem.Type.FEATURE_PHOTO -> R.string.encounters_tips_title_feature_photo
            ShowcaseCardItem.Type.DISABLE_INCOGNITO -> R.string.encounters_tips_title_incognito
        }

    @StringRes
    private fun getDescriptionRes(type: ShowcaseCardItem.Type) =
        when (type) {
            ShowcaseCardItem.Type.FEATURE_PHOTO -> R.string.encounters_tips_description_feature_photo
            ShowcaseCardItem.Type.DISABLE_INCOGNITO -> R.string.encounters_tips_description_incognito
        }

    /**
     * FEATURE_PHOTO gives ACTION_FEATURE_PHOTO and DISABLE_INCOGNITO gives
     * ACTION_TURN_OFF_INCOGNITO. Neither type yields NONE, so the first button is shown for both.
     */
    private fun getFirstButtonAction(type: ShowcaseCardItem.Type) =
        when (type) {
            ShowcaseCardItem.Type.FEATURE_PHOTO -> ActionType.ACTION_FEATURE_PHOTO
            ShowcaseCardItem.Type.DISABLE_INCOGNITO -> ActionType.ACTION_TURN_OFF_INCOGNITO
        }

    /**
     * Both types give ACTION_NOT_NOW, so the second button is shown on every showcase card.
     */
    private fun getSecondButtonAction(type: ShowcaseCardItem.Type) =
        when (type) {
            ShowcaseCardItem.Type.DISABLE_INCOGNITO -> ActionType.ACTION_NOT_NOW
            ShowcaseCardItem.Type.FEATURE_PHOTO -> ActionType.ACTION_NOT_NOW
        }

    @StringRes
    private fun getActionTextRes(type: ActionType) =
        when (type) {
            ActionType.ACTION_ACTIVATE_VIP -> R.string.encounters_tips_action_goto_vip
            ActionType.ACTION_GOTO_SEARCH -> R.string.encounters_tips_action_goto_search
            ActionType.ACTION_GOTO_STREAM -> R.string.encounters_tips_action_goto_stream
            ActionType.ACTION_GOTO_SETTINGS -> R.string.encounters_tips_action_goto_settings
            ActionType.ACTION_REFRESH_CONNECTION -> -1
            ActionType.ACTION_TURN_OFF_INCOGNITO -> R.string.encounters_tips_action_turn_off_incognito
            ActionType.ACTION_FEATURE_PHOTO -> R.string.encounters_tips_action_get_feature_photo
            ActionType.ACTION_NOT_NOW -> R.string.encounters_tips_action_not_now
            ActionType.NONE -> -1
        }

    /**
     * For NONE the button is hidden, so the label lookup never runs for it. Any other action gets
     * its label, is shown and gets a new click listener, which replaces the one left by an earlier
     * bind of this recycled holder. With needBackground false the background is cleared. Otherwise
     * ACTION_ACTIVATE_VIP gets the VIP background and every other action gets the plain one. The
     * same button is returned.
     */
    private fun invalidateButton(button: TextView, action: ActionType, needBackground : Boolean = true) : TextView {
        if (action != ActionType.NONE) {
            button.setText(getActionTextRes(action))
            if(needBackground) {
                button.setBackgroundResource(
                    if (action == ActionType.ACTION_ACTIVATE_VIP) {
                        R.drawable.encounters_tips_button_background_vip
                    } else {
                        R.drawable.encounters_tips_button_background
                    }
                )
            } else {
                button.background = null
            }
            button.showView()
            button.setOnClickListener {
                listener?.onActionClick(action)
            }
        } else {
            button.hideView()
        }
        return button
    }

    fun bind(cardItem: CardItem) {
        // Other card kinds return early and leave the views as they were, so this holder has to be
        // bound only to showcase items.
        if (cardItem !is ShowcaseCardItem) {
            return
        }
        binding.image.setImageResource(getImageRes(cardItem.type))
        binding.title.setText(getTitleRes(cardItem.type))
        binding.description.setText(getDescriptionRes(cardItem.type))
        invalidateButton(binding.firstButton, getFirstButtonAction(cardItem.type))
        // Passing false clears the background. On a FEATURE_PHOTO card, for example, the first
        // button has the plain button background and the ACTION_NOT_NOW button has none.
        invalidateButton(binding.secondButton, getSecondButtonAction(cardItem.type), false)
    }
}
