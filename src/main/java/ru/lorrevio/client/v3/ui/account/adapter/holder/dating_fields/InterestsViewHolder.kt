/*
 * Shows the interests dating field. bind sets the row click, the icon and the title style, and
 * toggles the title, edit button and chip container for the EMPTY and FILLED states. It then
 * refreshes the chips. The last list and total are kept between binds along with a wasBound flag,
 * so the chips are rebuilt only when the value or total has changed. Each interest becomes a
 * TextView that is inflated and appended to the flow layout in list order.
 */
package ru.lorrevio.client.v3.ui.account.adapter.holder.dating_fields

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.TextView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemAccountDatingFieldInterestsBinding
import ru.lorrevio.client.model.api.IInterest
import ru.lorrevio.client.model.api.graphql.account.FieldState
import ru.lorrevio.client.model.api.graphql.account.InterestsField
import ru.lorrevio.client.v2.view.context
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.interests.widget.InterestsFlowLayout

import unnamed.UiFactory

class InterestsViewHolder(
        private val binding: ItemAccountDatingFieldInterestsBinding,
        uiFactory: UiFactory,
        private val editClickListener: (InterestsField) -> Unit)
    : DatingFieldViewHolder(binding.root, uiFactory) {

    private var interests: List<IInterest>? = null
    private var interestsSize = 0

    private val interestsContainer: InterestsFlowLayout = binding.interestsContainer
    /**
     * Stays false until the first bind, which forces the first refresh even when the total is 0
     * and the value is null, matching the initial fields.
     */
    private var wasBound: Boolean = false

    private fun addInterestsToContainer(interests: List<IInterest>) {
        val lInflater = LayoutInflater.from(context)
        for (i in interests)  {
            @SuppressLint("InflateParams")
            val ui = lInflater.inflate(R.layout.interest_blob_active, null, false) as TextView
            ui.text = i.text
            interestsContainer.addView(ui)
        }
    }

    fun bind(field: InterestsField) {
        with(binding) {
            root.setOnClickListener {
                editClickListener.invoke(field)
            }
            setFieldIcon(fieldIcon, field)
            setFieldTitleStyle(fieldTitle, field.state)
            // Other states leave visibility as the previous bind set it.
            when (field.state) {
                FieldState.EMPTY -> {
                    fieldTitle.show()
                    editButton.hide()
                    interestsContainer.hide()
                }
                FieldState.FILLED -> {
                    fieldTitle.hide()
                    editButton.show()
                    interestsContainer.show()
                }
                else -> {
                }
            }
        }

        // conditions to avoid re-binding same value
        if (!wasBound ||
                (field.total != interestsSize) ||
            (field.value != interests)) {

            interests = field.value
            interestsSize = field.total

            interestsContainer.setTotal(interestsSize)
            wasBound = true
            // A null value still stores the total and calls setTotal, but the old chips stay
            // because they are removed only inside let.
            interests?.let {
                interestsContainer.removeAllViews()
                addInterestsToContainer(it)
            }
        }
    }
}
