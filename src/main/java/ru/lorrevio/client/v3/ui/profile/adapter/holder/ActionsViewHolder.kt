/*
 * Renders the blink, chat and favorites buttons of a profile row and passes their taps to the four
 * callbacks given at construction. Each bind sets the three icons from the profile's nullable
 * flags, then replaces all three click listeners, then shows or hides the three button blocks
 * together. The favorites listener reads the profile captured by the latest bind, so the holder
 * must be bound again after the favorite state changes before a tap goes to the other callback.
 */
package ru.lorrevio.client.v3.ui.profile.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemProfileActionsBinding
import ru.lorrevio.client.model.api.graphql.profile.IEnemyProfile
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.visible

class ActionsViewHolder(
        private val binding: ItemProfileActionsBinding,
        private val onBlinkClick: () -> Unit,
        private val onChatClick: () -> Unit,
        private val onFavoritesClick: () -> Unit,
        private val onRemoveFromFavoritesClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Внешний вид кнопок устанавливается в зависимости от данных профиля [IEnemyProfile]
     * [show] == true показывать кнопки, false скрывать кнопки
     * [isInFavorite] == true анкета находится в избранном, false анкета не находится в избранном
     * [isIgnoredByHim] == true чат заблокирован, false чат не заблокирован
     * [isWinkedByMe] == true подмигивание отправлено, false подмигивание не отправлено
    **/
    fun bind(profile: IEnemyProfile, show: Boolean) {

        // Each `== true` check treats null like false, so a profile with all three flags null
        // shows inactive favorites, active chat and inactive blink icons.
        if (profile.isInFavorite == true) {
            binding.favoritesIconAction.setImageResource(R.drawable.ic_favorites_active)
        } else {
            binding.favoritesIconAction.setImageResource(R.drawable.ic_favorites_inactive)
        }

        if (profile.isIgnoredByHim == true) {
            binding.chatIconAction.setImageResource(R.drawable.ic_messag_inactive)
        } else {
            binding.chatIconAction.setImageResource(R.drawable.ic_message_active)
        }

        if (profile.isWinkedByMe == true) {
            binding.blinkIconAction.setImageResource(R.drawable.ic_blink_active)
        } else {
            binding.blinkIconAction.setImageResource(R.drawable.ic_blink_inactive)
        }

        // Listeners are set again on every bind, so a recycled holder drops the listeners of its
        // earlier bind.
        binding.blinkButtonBlockAction.setOnClickListener { onBlinkClick() }
        binding.chatButtonBlockAction.setOnClickListener { onChatClick() }
        binding.favoritesButtonBlockAction.setOnClickListener {
            // Null counts as not in favorites here too, so the tap goes to onFavoritesClick.
            if (profile.isInFavorite == true) {
                onRemoveFromFavoritesClicked()
            } else {
                onFavoritesClick()
            }
        }

        if (show) {
            binding.blinkButtonBlockAction.visible()
            binding.chatButtonBlockAction.visible()
            binding.favoritesButtonBlockAction.visible()
        } else {
            binding.blinkButtonBlockAction.hide()
            binding.chatButtonBlockAction.hide()
            binding.favoritesButtonBlockAction.hide()
        }
    }
}
