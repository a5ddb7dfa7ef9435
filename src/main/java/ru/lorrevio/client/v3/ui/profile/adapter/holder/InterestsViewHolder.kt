/*
 * Fills a flow layout with one tappable text chip per interest and picks the chip layout by
 * whether the interest is matched. bind clears the container before adding, so binding a recycled
 * holder replaces its earlier chips rather than appending to them.
 */
package ru.lorrevio.client.v3.ui.profile.adapter.holder

import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemProfileInterestsBinding
import ru.lorrevio.client.model.api.IInterest
import ru.lorrevio.client.v2.view.context
import ru.lorrevio.client.v3.mvp.interests.widget.InterestsFlowLayout

class InterestsViewHolder(
        private val binding: ItemProfileInterestsBinding,
        private val onInterestClick: (interest: IInterest) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val interestsContainer: InterestsFlowLayout = binding.interestsContainer

    private fun addInterestsToContainer(
            interests: List<IInterest>
    ) {
        val inflater = LayoutInflater.from(context)

        for (interest in interests) {
            interestsContainer.prepareForNewChild()
            val interestView: TextView
            // A null matched flag falls to the search-style layout, the same as false.
            if (interest.matched == true) {
                // Inflated with no parent, so the XML root's layout attributes do not become
                // layout params.
                interestView = inflater.inflate(
                        R.layout.interest_blob_active,
                        null,
                        false) as TextView
            } else {
                interestView = inflater.inflate(
                        R.layout.interest_blob_search,
                        null,
                        false) as TextView
            }
            interestView.text = interest.text

            // Each listener captures its own interest, so a tap reports the item of that chip.
            interestView.setOnClickListener { onInterestClick(interest) }

            interestsContainer.addView(interestView)
        }
    }

    fun bind(interests: List<IInterest>) {
        interestsContainer.removeAllViews()
        addInterestsToContainer(interests)
    }
}
