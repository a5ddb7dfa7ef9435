/*
 * Shows one sharing target as an icon plus a label and reports clicks with the target it was last
 * bound to. The click listener is installed once in init and reads currentSharingUrl. Because of
 * that, bind only swaps the stored target and never registers a new listener. A recycled holder
 * therefore always reports the item of its latest bind.
 */
package ru.lorrevio.client.v3.ui.sharing.adapter

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.core_module.sharing.SharingMethod
import ru.lorrevio.client.databinding.ItemSharingMethodBinding
import ru.lorrevio.client.v2.network.api.data.ISharingInfo
import ru.lorrevio.client.v2.view.context

class SharingItemViewHolder(
    private val binding: ItemSharingMethodBinding,
    private val onSharingUrlClick: (ISharingInfo) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind, so a click before then does nothing.
     */
    private var currentSharingUrl: ISharingInfo? = null

    init {
        itemView.setOnClickListener {
            if (currentSharingUrl != null) {
                onSharingUrlClick(currentSharingUrl!!)
            }
        }
    }

    fun bind(sharingUrl: ISharingInfo) {
        currentSharingUrl = sharingUrl
        // Every branch that goes on to the view updates assigns both vals, which lets the compiler
        // prove they are set before use.
        val str: String
        val iconId: Int

        // Named targets use fixed literal labels, while the link-copy and system entries use
        // localized strings from resources.
        when (sharingUrl.shareMethod) {
            SharingMethod.FACEBOOK -> {
                str = "Facebook"
                iconId = R.drawable.fb_button
            }

            SharingMethod.WHATSAPP -> {
                str = "WhatsApp"
                iconId = R.drawable.whatsapp_button
            }

            SharingMethod.VIBER -> {
                str = "Viber"
                iconId = R.drawable.viber_button
            }

            SharingMethod.TELEGRAM -> {
                str = "Telegram"
                iconId = R.drawable.telegram_button
            }

            SharingMethod.SNAPCHAT -> {
                str = "Snapchat"
                iconId = R.drawable.snapchat_button
            }

            SharingMethod.INSTAGRAM -> {
                str = "Instagram"
                iconId = R.drawable.inst_button
            }

            SharingMethod.URL -> {
                str = context.getString(R.string.copy_link)
                iconId = R.drawable.copy_button
            }

            SharingMethod.SYSTEM -> {
                str = context.resources.getString(R.string.others)
                iconId = R.drawable.universal_ic_more
            }

            // Returns before touching the views, but currentSharingUrl was already set above. The
            // row keeps the icon and text from its previous bind, while a click reports this new
            // target.
            SharingMethod.UNKNOWN -> return
        }

        // Resolves the drawable with the current context theme, so any theme attributes inside it
        // take the row's theme.
        binding.sharingMethodImage.setImageDrawable(
            ResourcesCompat.getDrawable(context.resources, iconId, context.theme)
        )
        binding.sharingMethodText.setText(str)
    }
}
