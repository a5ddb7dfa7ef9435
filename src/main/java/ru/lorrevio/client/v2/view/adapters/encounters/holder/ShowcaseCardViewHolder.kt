/*
 * Fills a tip (showcase) card in the encounters card list from the card's showcase type and wires
 * its two buttons to the tips listener. bind takes the type and passes it through several
 * exhaustive `when` lookups that pick the image, title, description and the two button actions.
 * bindButton then turns each action into button text, background, visibility and a click handler.
 * Clicks go to the listener field. For example, FEATURE_PHOTO shows the tips_guarantee_views
 * image. Its first button reads "get feature photo" on the standard background, and its second
 * reads "not now" with no background.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.adapters.encounters.EncountersCardsAdapter
import ru.lorrevio.client.v2.view.adapters.encounters.item.ActionType
import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem
import ru.lorrevio.client.v2.view.adapters.encounters.item.ShowcaseCardItem
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show

/**
 * Card holder for ShowcaseCardItem; size hints are passed unchanged to CardViewHolder.
 */
class ShowcaseCardViewHolder(rootView: View?, recommendedWidth: Int, recommendedHeight: Int)
    : CardViewHolder(rootView, recommendedWidth, recommendedHeight) {

    /**
     * Read only when a button is clicked, so it may be set or replaced after bind; while null,
     * button clicks do nothing.
     */
    var listener: EncountersCardsAdapter.TipsListener? = null

    override fun bind(cardItem: ICardItem?, position: Int) {
        // Any other item type, including null, leaves the views as they were with no error.
        if (cardItem !is ShowcaseCardItem) {
            return
        }
        rootView.findViewById<ImageView>(R.id.image).setImageResource(getImageRes(cardItem.showcaseType))
        rootView.findViewById<TextView>(R.id.title).setText(getTitleRes(cardItem.showcaseType))
        rootView.findViewById<TextView>(R.id.description).setText(getDescriptionRes(cardItem.showcaseType))

        // The first button gets the primary action with a background; the second always gets the
        // secondary action with its background cleared, which marks the two buttons apart.
        bindButton(rootView.findViewById(R.id.first_button), getActionType(cardItem.showcaseType))
        bindButton(rootView.findViewById(R.id.second_button), getSecondaryAction(cardItem.showcaseType), false)
    }

    @StringRes
    fun getTitleRes(type: ShowcaseCardItem.Type): Int {
        // These `when` expressions have no else branch, so a new ShowcaseCardItem.Type fails to
        // compile until each lookup maps it.
        return when (type) {
            ShowcaseCardItem.Type.FEATURE_PHOTO -> R.string.encounters_tips_title_feature_photo
            ShowcaseCardItem.Type.DISABLE_INCOGNITO -> R.string.encounters_tips_title_incognito
        }
    }

    @DrawableRes
    fun getImageRes(type: ShowcaseCardItem.Type): Int {
        return when (type) {
            ShowcaseCardItem.Type.FEATURE_PHOTO -> R.drawable.tips_guarantee_views
            ShowcaseCardItem.Type.DISABLE_INCOGNITO -> R.drawable.tips_invisible
        }
    }

    @StringRes
    fun getDescriptionRes(type: ShowcaseCardItem.Type): Int {
        return when (type) {
            ShowcaseCardItem.Type.FEATURE_PHOTO -> R.string.encounters_tips_description_feature_photo
            ShowcaseCardItem.Type.DISABLE_INCOGNITO -> R.string.encounters_tips_description_incognito
        }
    }

    fun getActionType(type: ShowcaseCardItem.Type): ActionType {
        return when (type) {
            ShowcaseCardItem.Type.FEATURE_PHOTO -> ActionType.ACTION_FEATURE_PHOTO
            ShowcaseCardItem.Type.DISABLE_INCOGNITO -> ActionType.ACTION_TURN_OFF_INCOGNITO
        }
    }

    /**
     * Both current types resolve to ACTION_NOT_NOW, so the second button reads "not now" on every
     * showcase card.
     */
    fun getSecondaryAction(type: ShowcaseCardItem.Type): ActionType {
        return when (type) {
            ShowcaseCardItem.Type.FEATURE_PHOTO -> ActionType.ACTION_NOT_NOW
            ShowcaseCardItem.Type.DISABLE_INCOGNITO -> ActionType.ACTION_NOT_NOW
        }
    }

    @StringRes
    fun getActionTextRes(type: ActionType): Int {
        return when (type) {
            ActionType.ACTION_GOTO_SEARCH -> R.string.encounters_tips_action_goto_search
            ActionType.ACTION_GOTO_STREAM -> R.string.encounters_tips_action_goto_stream
            ActionType.ACTION_GOTO_SETTINGS -> R.string.encounters_tips_action_goto_settings
            ActionType.ACTION_ACTIVATE_VIP -> R.string.encounters_tips_action_goto_vip
            ActionType.ACTION_TURN_OFF_INCOGNITO -> R.string.encounters_tips_action_turn_off_incognito
            ActionType.ACTION_FEATURE_PHOTO -> R.string.encounters_tips_action_get_feature_photo
            ActionType.ACTION_NOT_NOW -> R.string.encounters_tips_action_not_now
            // bindButton hides the button for NONE before asking for text, so this -1 is never
            // passed to setText from this class.
            ActionType.NONE -> -1
        }
    }

    // Hides the button for NONE, otherwise sets its text, background and click action
    fun bindButton(button: TextView, actionType: ActionType, enabledBackground: Boolean = true): TextView {
        if (actionType != ActionType.NONE) {
            button.setText(getActionTextRes(actionType))
            if (enabledBackground) {
                // Only ACTION_ACTIVATE_VIP gets the VIP background; every other action uses the
                // standard one.
                button.setBackgroundResource(if (actionType == ActionType.ACTION_ACTIVATE_VIP) {
                    R.drawable.encounters_tips_button_background_vip
                } else {
                    R.drawable.encounters_tips_button_background
                })
            } else {
                button.background = null
            }

            button.show()

            // The listener is re-set on each bind, so a recycled button reports the action of the
            // card bound last.
            button.setOnClickListener {
                listener?.onTipsAction(actionType)
            }
        } else {
            button.hide()
        }
        return button
    }
}
