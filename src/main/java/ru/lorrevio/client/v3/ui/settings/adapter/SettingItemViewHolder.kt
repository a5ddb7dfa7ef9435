/*
 * Binds one SettingItem into a settings row. It sets the title's text direction from the locale,
 * picks the title colour, state icon and image from the item's state, and reports the item's
 * category through settingSelected when the row is tapped.
 */
package ru.lorrevio.client.v3.ui.settings.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import ru.mail.love.R
import ru.lorrevio.client.databinding.SettingItemLayoutBinding
import ru.lorrevio.client.v2.view.context
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.setTextColorRes
import ru.lorrevio.client.v2.view.show

import unnamed.SettingItem

class SettingItemViewHolder(val binding: SettingItemLayoutBinding,
                            val settingSelected: (SettingCategory) -> Unit)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SettingItem) {
        // The direction comes from the default locale rather than the view, so a locale such as
        // Arabic gives right-to-left titles.
        val isLtr = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR
        binding.settingTitle.textDirection = if (isLtr) {
            View.TEXT_DIRECTION_LTR
        } else {
            View.TEXT_DIRECTION_RTL
        }
        binding.settingTitle.text = context.resources.getString(item.titleRes)
        when (item.state) {
            // ACTIVE is the only state that shows the state icon.
            SettingItemState.ACTIVE -> {
                setTextColorRes(binding.settingTitle, R.color.text_black)
                show(binding.settingStateIcon)
                item.activeIcon?.let {
                    binding.settingIcon.setImageResource(it)
                }
            }
            SettingItemState.INACTIVE -> {
                // An inactive sign-out row gets the error colour, while every other inactive row
                // gets the normal setting colour.
                if (item.category == SettingCategory.SIGNOUT) {
                    setTextColorRes(binding.settingTitle, R.color.chat_error_message_color)
                } else {
                    setTextColorRes(binding.settingTitle, R.color.setting_text_color)
                }
                hide(binding.settingStateIcon)
                // The icon is changed only when the item supplies one for this state.
                item.inactiveIcon?.let {
                    binding.settingIcon.setImageResource(it)
                }
            }
            else -> {
                setTextColorRes(binding.settingTitle, R.color.text_black)
                hide(binding.settingStateIcon)
                item.activeIcon?.let {
                    binding.settingIcon.setImageResource(it)
                }
            }
        }

        // The listener is replaced on each bind, so a recycled row always reports the category of
        // the item it currently shows.
        binding.root.setOnClickListener { settingSelected(item.category) }
    }
}
