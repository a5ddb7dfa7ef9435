/*
 * Binds the points row: on the user's own profile the points label, value and title are hidden,
 * otherwise they are shown and filled with a pluralized label and the number.
 */
package ru.lorrevio.client.v3.ui.teamo.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.TeamoPointsItemBinding
import ru.lorrevio.client.v2.view.context
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show

class TeamoPointsViewHolder(private val binding: TeamoPointsItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(isOwnProfile: Boolean, points: Int) {
        with(binding) {
            backgroundImg.clipToOutline = true
            if (isOwnProfile) {
                pointsText.hide()
                pointsValue.hide()
                title.hide()
            } else {
                pointsText.show()
                pointsValue.show()
                title.show()
                // points is used twice: once to pick the plural form and once as the format
                // argument.
                pointsText.text = context.resources.getQuantityString(R.plurals.plurals_scores, points, points)
                pointsValue.text = points.toString()
            }
        }
    }
}
