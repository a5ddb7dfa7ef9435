/*
 * Binds a score card with its title, description, a background picked by point band, and a
 * pluralized label with the number; a null score leaves the views untouched.
 */
package ru.lorrevio.client.v3.ui.teamo.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.mail.love.R
import ru.lorrevio.client.databinding.TeamoScoreItemBinding
import ru.lorrevio.client.model.api.graphql.profile.TeamoScore
import ru.lorrevio.client.v2.view.context

class TeamoScoreViewHolder(private val binding: TeamoScoreItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(score: TeamoScore?) {
        with(binding) {
            // Returning early on null means a recycled holder keeps whatever it showed before.
            score ?: return
            scoreName.text = score.title
            scoreDescription.text = score.description
            frameBg.setBackgroundResource(
                when {
                    score.points < 30 -> R.drawable.bad_score
                    score.points > 70 -> R.drawable.good_score
                    else -> R.drawable.normal_score
                }
            )
            scoreText.text = context.resources.getQuantityString(R.plurals.plurals_scores, score.points, score.points)
            scorePoints.text = score.points.toString()
        }
    }
}
