/*
 * Fills an error card from an ErrorCardItem: the item's type picks an icon, a title, a description
 * and up to two actions, each through its own when mapping. bind looks the views up again on every
 * call. It then passes each action to setupButton, which turns it into a labelled, clickable
 * button or hides the button. Clicks go to the adapter's TipsListener together with the chosen
 * ActionType, so the adapter decides what each action does.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v2.view.adapters.encounters.EncountersCardsAdapter
import ru.lorrevio.client.v2.view.adapters.encounters.item.ActionType
import ru.lorrevio.client.v2.view.adapters.encounters.item.ErrorCardItem
import ru.lorrevio.client.v2.view.adapters.encounters.item.ICardItem

class ErrorCardViewHolder(rootView: View?, recommendedWidth: Int, recommendedHeight: Int)
    : CardViewHolder(rootView, recommendedWidth, recommendedHeight) {

    /**
     * Read when a click happens rather than at bind time, so it may be assigned after bind; while
     * it is null, button taps do nothing.
     */
    var listener: EncountersCardsAdapter.TipsListener? = null

    /**
     * Any other item type, including null, leaves the views untouched, so a reused holder keeps
     * whatever it showed before. Example: for VIP_LIMIT the first button gets ACTION_GOTO_SEARCH
     * with a background and the second gets ACTION_GOTO_STREAM without one; for NO_VIP_LIMIT and
     * NO_RESULTS the second button is hidden.
     */
    override fun bind(obj: ICardItem?, position: Int) {
        if (obj is ErrorCardItem) {
            rootView.let {
                val image = it.findViewById<ImageView>(R.id.image)
                image.setImageResource(getIconRes(obj.errorType))
                val title = it.findViewById<TextView>(R.id.title)
                title.setText(getTitleRes(obj.errorType))
                val description = it.findViewById<TextView>(R.id.description)
                description.setText(getDescriptionRes(obj.errorType))
                val button = it.findViewById<TextView>(R.id.first_button)
                setupButton(button, getActionForType(obj.errorType))
                val button2 = it.findViewById<TextView>(R.id.second_button)
                setupButton(button2, getSecondaryAction(obj.errorType), false)
            }
        }
    }

    @DrawableRes
    fun getIconRes(type: ErrorCardItem.Type): Int {
        return when (type) {
            ErrorCardItem.Type.VIP_LIMIT -> R.drawable.tips_limit_vip
            ErrorCardItem.Type.NO_VIP_LIMIT -> R.drawable.tips_limit_no_vip
            ErrorCardItem.Type.NO_RESULTS -> R.drawable.tips_settings
        }
    }

    @StringRes
    fun getTitleRes(type: ErrorCardItem.Type): Int {
        return when (type) {
            ErrorCardItem.Type.VIP_LIMIT -> R.string.encounters_tips_title_vip_limit
            ErrorCardItem.Type.NO_VIP_LIMIT -> R.string.encounters_tips_title_no_vip_limit
            ErrorCardItem.Type.NO_RESULTS -> R.string.encounters_tips_title_no_results
        }
    }

    @StringRes
    fun getDescriptionRes(type: ErrorCardItem.Type): Int {
        return when (type) {
            ErrorCardItem.Type.VIP_LIMIT -> R.string.encounters_tips_description_vip_limit
            ErrorCardItem.Type.NO_VIP_LIMIT -> R.string.encounters_tips_description_no_vip_limit
            ErrorCardItem.Type.NO_RESULTS -> R.string.encounters_tips_description_no_results
        }
    }

    /**
     * Primary action per type; only NO_VIP_LIMIT maps to ACTION_ACTIVATE_VIP, which setupButton
     * draws with the VIP background.
     */
    fun getActionForType(type: ErrorCardItem.Type): ActionType {
        return when (type) {
            ErrorCardItem.Type.VIP_LIMIT -> ActionType.ACTION_GOTO_SEARCH
            ErrorCardItem.Type.NO_VIP_LIMIT -> ActionType.ACTION_ACTIVATE_VIP
            ErrorCardItem.Type.NO_RESULTS -> ActionType.ACTION_GOTO_SETTINGS
        }
    }

    /**
     * Only VIP_LIMIT has a second action; every other type yields NONE, which makes setupButton
     * hide the second button.
     */
    fun getSecondaryAction(type: ErrorCardItem.Type): ActionType {
        return when (type) {
            ErrorCardItem.Type.VIP_LIMIT -> ActionType.ACTION_GOTO_STREAM
            else -> ActionType.NONE
        }
    }

    /**
     * NONE maps to -1, which is not a resource id; setupButton never asks for a label for NONE
     * because it hides the button instead.
     */
    @StringRes
    fun getActionLabelRes(type: ActionType): Int {
        return when (type) {
            ActionType.ACTION_GOTO_SEARCH -> R.string.encounters_tips_action_goto_search
            ActionType.ACTION_GOTO_STREAM -> R.string.encounters_tips_action_goto_stream
            ActionType.ACTION_GOTO_SETTINGS -> R.string.encounters_tips_action_goto_settings
            ActionType.ACTION_ACTIVATE_VIP -> R.string.encounters_tips_action_goto_vip
            ActionType.ACTION_TURN_OFF_INCOGNITO -> R.string.encounters_tips_action_turn_off_incognito
            ActionType.ACTION_FEATURE_PHOTO -> R.string.encounters_tips_action_get_feature_photo
            ActionType.ACTION_NOT_NOW -> R.string.encounters_tips_action_not_now
            ActionType.NONE -> -1
        }
    }

    /**
     * Returns the same button so calls can be chained. For NONE it only hides the view, leaving
     * its text and click listener as they were; for every other action it sets the label,
     * background, visibility and click listener.
     */
    fun setupButton(button: TextView, action: ActionType, withBackground: Boolean = true): TextView = button.apply {
        when (action) {
            ActionType.NONE -> {
                button.hide()
            }
            else -> {
                button.setText(getActionLabelRes(action))
                if (withBackground) {
                    // The VIP activation action gets its own background drawable; all other
                    // actions share the regular one.
                    button.setBackgroundResource(if (action == ActionType.ACTION_ACTIVATE_VIP)
                        R.drawable.encounters_tips_button_background_vip
                    else
                        R.drawable.encounters_tips_button_background)
                } else {
                    // Removes any background, including one set in the layout, so the button with
                    // withBackground false is drawn without one.
                    button.background = null
                }
                // Shown again because an earlier bind with NONE may have hidden this same view.
                button.show()
                button.setOnClickListener {
                    listener?.onTipsAction(action)
                }
            }
        }
    }
}
