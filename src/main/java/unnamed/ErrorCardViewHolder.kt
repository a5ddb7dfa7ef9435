/*
 * Renders an error card in a RecyclerView: bind maps the item's Type through four exhaustive when
 * tables to an icon, title, description and primary action, and bindButton turns each action into
 * button text, background and a click that reaches actionListener. The secondary button goes
 * through the same path with no background, but its action comes from getDefaultAction.
 */
package unnamed

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ActionType
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ActionType.*
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ErrorCardItem

class ErrorCardViewHolder(
    private val binding: ErrorCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read at click time, so assigning it after bind still takes effect; while it is null, clicks
     * do nothing.
     */
    var actionListener: ((ActionType) -> Unit)? = null

    fun bind(cardItem: CardItem) {
        // Items of any other CardItem type leave the views exactly as a previous bind left them.
        if (cardItem !is ErrorCardItem) {
            return
        }

        with(binding) {
            icon.setImageResource(getIconRes(cardItem.type))
            title.setText(getTitleRes(cardItem.type))
            description.setText(getDescriptionRes(cardItem.type))
            bindButton(primaryButton, getActionType(cardItem.type))
            // getDefaultAction returns NONE for every type, so this call always ends in the hidden
            // branch of bindButton.
            bindButton(secondaryButton, getDefaultAction(cardItem.type), false)
        }
    }

    private fun bindButton(button: TextView, action: ActionType, needBackground: Boolean = true): TextView {
        // The NONE check comes first, so getActionTextRes is never reached with NONE and its -1 is
        // never passed to setText.
        if (action != NONE) {
            button.setText(getActionTextRes(action))

            if (needBackground) {
                button.setBackgroundResource(
                    if (action == ACTION_ACTIVATE_VIP) {
                        R.drawable.encounters_tips_button_background_vip
                    } else {
                        R.drawable.encounters_tips_button_background
                    }
                )
            } else {
                // Clearing the background leaves a text-only button, which is how the secondary
                // button is drawn.
                button.background = null
            }
            button.visible()
            // Replaces the listener from an earlier bind and captures this bind's action.
            button.setOnClickListener {
                dispatchActionClick(action)
            }
        } else {
            button.gone()
        }
        return button
    }

    private fun dispatchActionClick(type: ActionType) {
        actionListener?.invoke(type)
    }

    @StringRes
    private fun getTitleRes(type: ErrorCardItem.Type): Int {
        return when (type) {
            ErrorCardItem.Type.VIP_LIMIT -> R.string.encounters_tips_title_vip_limit
            ErrorCardItem.Type.NO_VIP_LIMIT -> R.string.encounters_tips_title_no_vip_limit
            ErrorCardItem.Type.NO_RESULTS -> R.string.encounters_tips_title_no_results
            ErrorCardItem.Type.CONNECTION_LOST -> R.string.network_connection_lost_title
        }
    }

    @DrawableRes
    private fun getIconRes(type: ErrorCardItem.Type): Int {
        return when (type) {
            ErrorCardItem.Type.VIP_LIMIT -> R.drawable.tips_limit_vip
            ErrorCardItem.Type.NO_VIP_LIMIT -> R.drawable.tips_limit_no_vip
            ErrorCardItem.Type.NO_RESULTS -> R.drawable.tips_settings
            ErrorCardItem.Type.CONNECTION_LOST -> R.drawable.universal_ic_no_connection
        }
    }

    @StringRes
    private fun getDescriptionRes(type: ErrorCardItem.Type): Int {
        return when (type) {
            ErrorCardItem.Type.VIP_LIMIT -> R.string.encounters_tips_description_vip_limit
            ErrorCardItem.Type.NO_VIP_LIMIT -> R.string.encounters_tips_description_no_vip_limit
            ErrorCardItem.Type.NO_RESULTS -> R.string.encounters_tips_description_no_results
            ErrorCardItem.Type.CONNECTION_LOST -> R.string.network_error_text
        }
    }

    /**
     * Each Type has one primary action, e.g. CONNECTION_LOST gives ACTION_REFRESH_CONNECTION;
     * adding a Type needs a branch here and in the three resource tables, since these whens have
     * no else.
     */
    private fun getActionType(type: ErrorCardItem.Type): ActionType {
        return when (type) {
            ErrorCardItem.Type.VIP_LIMIT -> ACTION_GOTO_SEARCH
            ErrorCardItem.Type.NO_VIP_LIMIT -> ACTION_ACTIVATE_VIP
            ErrorCardItem.Type.NO_RESULTS -> ACTION_GOTO_SETTINGS
            ErrorCardItem.Type.CONNECTION_LOST -> ACTION_REFRESH_CONNECTION
        }
    }

    private fun getDefaultAction(type: ErrorCardItem.Type): ActionType {
        return NONE
    }

    @StringRes
    private fun getActionTextRes(type: ActionType): Int {
        return when (type) {
            ACTION_GOTO_SEARCH -> R.string.encounters_tips_action_goto_search
            ACTION_GOTO_SETTINGS -> R.string.encounters_tips_action_goto_settings
            ACTION_ACTIVATE_VIP -> R.string.encounters_tips_action_goto_vip
            ACTION_TURN_OFF_INCOGNITO -> R.string.encounters_tips_action_turn_off_incognito
            ACTION_FEATURE_PHOTO -> R.string.encounters_tips_action_get_feature_photo
            ACTION_REFRESH_CONNECTION -> R.string.network_connection_lost_refresh_button
            ACTION_NOT_NOW -> R.string.encounters_tips_action_not_now
            NONE -> -1
        }
    }
}
