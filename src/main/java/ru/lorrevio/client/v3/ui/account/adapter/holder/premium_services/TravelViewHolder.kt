/*
 * Shows a travel service row with three parts: a flag for one visited country as the icon, a fixed
 * title, and an action label that depends on how many visited countries are visible. bind picks
 * the country and turns its ISO code into a regional-indicator string through getCountryFlag. It
 * then passes that string to setIcon, and the visible count goes to setActionText.
 */
package ru.lorrevio.client.v3.ui.account.adapter.holder.premium_services

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemAccountPremiumServiceBinding
import ru.lorrevio.client.model.api.graphql.account.Country
import ru.lorrevio.client.model.api.graphql.account.PremiumService
import ru.lorrevio.client.model.api.graphql.account.TravelService
import unnamed.FlagDrawables

class TravelViewHolder(
    private val binding: ItemAccountPremiumServiceBinding,
    private val actionClickListener: (PremiumService) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private fun getVisibleCountriesCount(visitedCountry: List<Country>): Int {
        return visitedCountry.filter { it.visible }.size
    }

    /**
     * A count above 1 shows the "more" text with count - 1, so 3 visible countries give 2. A count
     * of 0 or 1 falls back to the details text.
     */
    private fun setActionText(count: Int) {
        binding.serviceAction.text = if (count > 1) {
            binding.serviceAction.context.getString(
                R.string.account_gifts_action_more,
                count - 1
            )
        } else {
            binding.serviceAction.context.getString(R.string.account_gifts_action_details)
        }
    }

    private fun setIcon(flag: String) {
        Paint().apply {
            textSize = 40f
        }

        Glide.with(itemView.context)
            .load("")
            .a0(
                FlagDrawables.get().create(
                    flag,
                    itemView.resources.getColor(android.R.color.transparent)
                )
            )
            .into(binding.serviceIcon)
    }

    private fun setTitle() {
        binding.serviceTitle.setText(R.string.promo_unilead_category_travel)
    }

    fun bind(item: TravelService) {
        // Prefers the first visible country and otherwise takes the first in the list, so the flag
        // can belong to a hidden country. An empty list makes first() throw
        // NoSuchElementException.
        val visibleCountry =
            item.visitedCountry.find { it.visible } ?: item.visitedCountry.first()
        setIcon(getCountryFlag(visibleCountry.isoCode))
        setTitle()
        setActionText(getVisibleCountriesCount(item.visitedCountry))

        binding.serviceContainer.setOnClickListener {
            actionClickListener.invoke(item)
        }
    }

    // Maps the two ISO letters to their regional indicator symbols.
    private fun getCountryFlag(iso: String): String {
        // For example, 'R' (0x52) plus the offset gives 0x1F1F7. A code shorter than two
        // characters makes codePointAt throw.
        val countryCodeCharacterOffset = 0x1F1A5

        val firstLetter = Character.codePointAt(iso, 0) + countryCodeCharacterOffset
        val secondLetter = Character.codePointAt(iso, 1) + countryCodeCharacterOffset

        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }
}
