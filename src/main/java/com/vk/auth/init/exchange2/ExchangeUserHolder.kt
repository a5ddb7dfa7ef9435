/*
 * Shows one user row with a name, a formatted contact line and an avatar, and forwards row and
 * delete taps to the adapter's callback. The layout views are looked up once at construction, and
 * the avatar controller and image options are created once per holder, so each bind call only
 * refreshes content and listeners.
 */
package com.vk.auth.init.exchange2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vk.auth.common.R
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.core.extensions.setVisible
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.superapp.api.dto.auth.UserItem
import unnamed.ImageOptionsProvider
import unnamed.ServiceLocator

class ExchangeUserHolder(
    val parent: ViewGroup,
    val callback: ExchangeUserAdapter.ExchangeUserCallback
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.vk_auth_exchange_user_item, parent, false)) {

    private val avatarView = itemView.findViewById<VKPlaceholderView>(R.id.vk_exchange_user_avatar)
    private val titleView = itemView.findViewById<TextView>(R.id.vk_exchange_user_title)
    private val subtitleView = itemView.findViewById<TextView>(R.id.vk_exchange_user_subtitle)
    private val deleteView = itemView.findViewById<ImageView>(R.id.vk_exchange_user_delete)

    private val avatarController = ServiceLocator.get().viewImageFactory().create(parent.context)
    private val imageOptions = ImageOptionsProvider.create(parent.context)

    fun bind(user: UserItem) {
        titleView.text = user.name
        val hasPrimaryContact = user.hasPrimaryContact
        val hasSecondaryContact = user.hasSecondaryContact
        // The subtitle shows when either contact exists and prefers the primary one; with only a
        // secondary contact, that one is formatted instead.
        val equals = hasPrimaryContact || hasSecondaryContact
        subtitleView.setVisible(equals)
        if (hasPrimaryContact) {
            subtitleView.text = VkPhoneFormatUtils.format(user.primaryContact)
        } else {
            subtitleView.text = VkPhoneFormatUtils.format(user.secondaryContact)
        }
        avatarView.replaceWith(avatarController.view)
        // Listeners are set on each bind so a recycled holder reports the user it now shows.
        itemView.setOnClickListener { callback.onUserClick(user) }
        deleteView.setOnClickListener { callback.onUserDelete(user) }
        // The avatar loads after the controller's view has taken the placeholder's place, using
        // the user's id and avatar.
        avatarController.load(user.userId.value, user.avatar, imageOptions)
    }
}
