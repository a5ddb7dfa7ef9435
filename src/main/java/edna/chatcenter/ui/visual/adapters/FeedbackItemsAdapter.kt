/*
 * Lists the feedback dialog's items. submit filters and stores them, and each one is drawn by
 * SurveyButtonsHolder or RatingHolder depending on its type. Both holders report user input
 * through onValueChanged as item, value and a submit flag. Stars always pass false as the flag,
 * while button surveys pass on their holder's flag.
 */
package edna.chatcenter.ui.visual.adapters

import android.view.ViewGroup
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.Survey
import edna.chatcenter.core.models.buttonsSurvey.SurveyButtons
import edna.chatcenter.ui.visual.extensions.feedbackKeyOrNull
import edna.chatcenter.ui.visual.extensions.getUiRatingOrNull
import edna.chatcenter.ui.visual.holders.SurveyButtonsHolder

/**
 * The rated items of the feedback dialog: a rating survey shows as stars, a button survey as its
 * question with answer buttons. [onValueChanged] hears each rating or answer the user gives.
 */
internal class FeedbackItemsAdapter(
    private val onValueChanged: (ChatItem, Int, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<ChatItem> = emptyList()

    /** Shows [newItems]; only the rated ones among them (surveys) are kept. */
    fun submit(newItems: List<ChatItem>) {
        // Items for which feedbackKeyOrNull returns null are dropped, and the whole list is
        // redrawn.
        items = newItems.filter { it.feedbackKeyOrNull() != null }
        notifyDataSetChanged()
    }

    fun getItems(): List<ChatItem> = items

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is SurveyButtons) TYPE_BUTTONS_SURVEY else TYPE_RATING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_BUTTONS_SURVEY) {
            // The holder's own submit flag is forwarded unchanged.
            SurveyButtonsHolder(parent) { item, value, submit -> onValueChanged(item, value, submit) }
        } else {
            RatingHolder(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SurveyButtonsHolder -> holder.bind(items[position] as SurveyButtons)
            is RatingHolder -> holder.bind(items[position] as Survey)
        }
    }

    /** A rating survey as a row of stars. */
    private inner class RatingHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        RatingBar(parent.context).apply {
            numStars = MAX_RATING
            stepSize = 1f
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    ) {
        private val ratingBar = itemView as RatingBar

        fun bind(survey: Survey) {
            // The old listener is cleared first so that setting the rating for a reused holder
            // never reaches the previous survey's callback.
            ratingBar.onRatingBarChangeListener = null
            // A survey without a UI rating shows zero stars.
            ratingBar.rating = survey.getUiRatingOrNull()?.toFloat() ?: 0f
            // Only the user's changes are reported; with stepSize 1 the rating is whole, so toInt
            // loses nothing. For example, 4.0 becomes 4.
            ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) onValueChanged(survey, rating.toInt(), false)
            }
        }
    }

    private companion object {
        const val TYPE_RATING = 0
        const val TYPE_BUTTONS_SURVEY = 1
        const val MAX_RATING = 5
    }
}
