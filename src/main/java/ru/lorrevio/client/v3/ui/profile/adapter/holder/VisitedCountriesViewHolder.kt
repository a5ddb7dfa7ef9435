/*
 * Fills a flow layout with one label per country, listing countries present in myCountries first
 * and the rest after, each group in input order. bind clears the container and passes the total
 * count before adding views, so a recycled holder starts empty. Each label uses an active or a
 * search layout by membership and shows a flag built from the ISO code.
 */
package ru.lorrevio.client.v3.ui.profile.adapter.holder

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemProfileVisitedCountriesBinding
import ru.lorrevio.client.model.api.graphql.account.IVisitedCountries
import ru.lorrevio.client.model.api.graphql.profile.Country
import ru.lorrevio.client.v3.mvp.interests.widget.InterestsFlowLayout

class VisitedCountriesViewHolder(
    private val binding: ItemProfileVisitedCountriesBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val countriesContainer: InterestsFlowLayout = binding.countriesContainer

    private fun addCountryToContainer(
        allCountries: List<Country>,
        myCountries: IVisitedCountries?
    ) {
        val inflater = LayoutInflater.from(itemView.context)

        for (country in allCountries) {
            // Matched by isoCode; a null myCountries or a null list marks every country as not
            // visited.
            val isInMyCountries = myCountries?.countries?.find { it.isoCode == country.isoCode } != null
            val textView = if (isInMyCountries) {
                inflater.inflate(R.layout.interest_blob_active, null, false) as TextView
            } else {
                inflater.inflate(R.layout.interest_blob_search, null, false) as TextView
            }

            textView.text = getCountryFlag(country.isoCode) + " " + country.name
            countriesContainer.addView(textView)
        }
    }

    // Maps the two ISO letters to regional indicator symbols, which render as a flag emoji
    private fun getCountryFlag(iso: String): String {
        val flagOffset = 0x1F1E6
        val asciiOffset = 0x41

        // A string shorter than two characters throws here. For an uppercase code such as "RU",
        // 0x52 - 0x41 + 0x1F1E6 gives 0x1F1F7, and U gives 0x1F1FA.
        val firstChar = Character.codePointAt(iso, 0) - asciiOffset + flagOffset
        val second = Character.codePointAt(iso, 1) - asciiOffset + flagOffset

        return String(Character.toChars(firstChar)) +
                String(Character.toChars(second))
    }

    fun bind(countries: List<Country>, myCountries: IVisitedCountries?) {
        val selectedCountries =
            countries.filter { country1 -> myCountries?.countries.orEmpty().any { it.isoCode == country1.isoCode } }
        val unSelectedCountries =
            countries.filter { country1 -> myCountries?.countries.orEmpty()
                .any { it.isoCode == country1.isoCode } != true }

        countriesContainer.apply {
            e()
            // Without this, rebinding would append labels to those of the previous item.
            removeAllViews()
            setTotal(countries.size)
            addCountryToContainer(selectedCountries + unSelectedCountries, myCountries)
        }
    }
}
