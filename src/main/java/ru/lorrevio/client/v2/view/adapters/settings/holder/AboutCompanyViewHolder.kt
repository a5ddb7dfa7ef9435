/*
 * Shows one about-screen entry in a list row by resolving the item's title string resource through
 * the row's context and putting it in the label.
 */
package ru.lorrevio.client.v2.view.adapters.settings.holder

import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.databinding.V2ListItemAboutCompanyBinding
import unnamed.AboutInfo

class AboutCompanyViewHolder(private val binding: V2ListItemAboutCompanyBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(aboutInfo: AboutInfo) {
        binding.aboutVariant.text = itemView.context.getString(aboutInfo.titleResId())
    }
}
