/*
 * Shows a tip or error card for the four ErrorCardItem types. Each private lookup maps the type to
 * one resource or action: image, title, description and first-button action. bind applies them in
 * turn and passes both buttons through invalidateButton. That method either configures a button's
 * text, background and click handler or hides it. Clicks go to the listener field.
 */
package ru.lorrevio.client.v3.ui.encounters.adapter.holder

import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.V2EncountersTipsCardBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.ui.encounters.adapter.EncountersCardStackAdapter
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ActionType
import ru.lorrevio.client.v3.ui.encounters.adapter.item.ErrorCardItem

import unnamed.EncountersCardItem

class ErrorCardViewHolder(
        private val binding: V2EncountersTipsCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is read when a click happens, not during bind, so it may be assigned after
     * binding. While it is null, clicks do nothing.
     */
    var listener: EncountersCardStackAdapter.ShowcaseListener? = null

    @StringRes
    private fun getActionTextRes(type: ActionType): Int {
        return when (type) {
            ActionType.ACTION_GOTO_SEARCH -> R.string.encounters_tips_action_goto_search
            ActionType.ACTION_GOTO_STREAM -> R.string.encounters_tips_action_goto_stream
            ActionType.ACTION_GOTO_SETTINGS -> R.string.encounters_tips_action_goto_settings
            ActionType.ACTION_ACTIVATE_VIP -> R.string.encounters_tips_action_goto_vip
            ActionType.ACTION_TURN_OFF_INCOGNITO -> R.string.encounters_tips_action_turn_off_incognito
            ActionType.ACTION_FEATURE_PHOTO -> R.string.encounters_tips_action_get_feature_photo
            ActionType.ACTION_REFRESH_CONNECTION -> R.string.network_connection_lost_refresh_button
            ActionType.ACTION_NOT_NOW -> R.string.encounters_tips_action_not_now
            // The -1 never reaches setText, because invalidateButton only calls this method when
            // the action is not NONE.
            ActionType.NONE -> -1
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

    private fun getFirstButtonAction(type: ErrorCardItem.Type): ActionType {
        return when (type) {
            ErrorCardItem.Type.VIP_LIMIT -> ActionType.ACTION_GOTO_SEARCH
            ErrorCardItem.Type.NO_VIP_LIMIT -> ActionType.ACTION_ACTIVATE_VIP
            ErrorCardItem.Type.NO_RESULTS -> ActionType.ACTION_GOTO_SETTINGS
            ErrorCardItem.Type.CONNECTION_LOST -> ActionType.ACTION_REFRESH_CONNECTION
        }
    }

    @DrawableRes
    private fun getImageRes(type: ErrorCardItem.Type): Int {
        return when (type) {
            ErrorCardItem.Type.VIP_LIMIT -> R.drawable.tips_limit_vip
            ErrorCardItem.Type.NO_VIP_LIMIT -> R.drawable.tips_limit_no_vip
            ErrorCardItem.Type.NO_RESULTS -> R.drawable.tips_settings
            ErrorCardItem.Type.CONNECTION_LOST -> R.drawable.universal_ic_no_connection
        }
    }

    /**
     * The else-only when returns NONE for every type, so bind always hides the second button.
     */
    private fun getSecondButtonAction(type: ErrorCardItem.Type): ActionType {
        return when (type) {
            else -> ActionType.NONE
        }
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

    private fun invalidateButton(
        button: TextView,
        action: ActionType,
        needBackground: Boolean = true
    ): TextView {
        // A NONE action only hides the button. Text and click listener left over from an earlier
        // bind stay on the reused view, but they cannot be reached.
        if (action != ActionType.NONE) {
            button.setText(getActionTextRes(action))

            if (needBackground) {
                // Only the VIP action gets the distinct VIP background; every other action uses
                // the default tips background.
                if (action == ActionType.ACTION_ACTIVATE_VIP) {
                    button.setBackgroundResource(R.drawable.encounters_tips_button_background_vip)
                } else {
                    button.setBackgroundResource(R.drawable.encounters_tips_button_background)
                }
            } else {
                // With needBackground false the button is shown as plain text with no background
                // drawable.
                button.background = null
            }

            button.show()
            // The lambda captures this bind's action and replaces the previous listener, so a
            // recycled holder reports the current card's action.
            button.setOnClickListener {listener?.onActionClick(action)}
        } else {
            button.hide()
        }

        return button
    }

    fun bind(cardItem: EncountersCardItem) {
        if (cardItem !is ErrorCardItem) return

        binding.image.setImageResource(getImageRes(cardItem.type))
        binding.title.setText(getTitleRes(cardItem.type))
        binding.description.setText(getDescriptionRes(cardItem.type))

        // The first button keeps the default needBackground of true.
        invalidateButton(binding.firstButton, getFirstButtonAction(cardItem.type))
        invalidateButton(binding.secondButton, getSecondButtonAction(cardItem.type), needBackground = false)
    }
}
