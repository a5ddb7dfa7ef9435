/*
 * Binds the about-me row among the account's dating fields. Icon and title style come from the
 * base class helpers, and the field's state then chooses the title text, whether the edit button
 * shows, and what a tap on the row or the button does.
 */
package ru.lorrevio.client.v3.ui.account.adapter.holder.dating_fields

import android.widget.TextView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemAccountDatingFieldAboutMeBinding
import ru.lorrevio.client.model.api.graphql.account.AboutMeField
import ru.lorrevio.client.model.api.graphql.account.FieldState
import ru.lorrevio.client.v2.view.gone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v2.view.tintSpannableTextColorAndUnderline

import unnamed.UiFactory

class AboutMeFieldViewHolder(
    private val binding: ItemAccountDatingFieldAboutMeBinding,
    private val uiFactory: UiFactory,
    private val editClickListener: (AboutMeField) -> Unit,
    private val rejectReasonClickListener: () -> Unit
) : DatingFieldViewHolder(binding.root, uiFactory) {

    /**
     * Listeners are set again on every bind because the holder is recycled and would otherwise
     * keep callbacks that capture an earlier field.
     */
    fun bind(field: AboutMeField) {
        binding.fieldIcon.setFieldIcon(field)
        binding.fieldTitle.setFieldTitleStyle(field.state)
        when (field.state) {
            FieldState.FILLED -> {
                binding.root.setOnClickListener { editClickListener(field) }
                binding.editButton.setOnClickListener { editClickListener(field) }
                // getTitle may return null, which clears the text, and unlike setTitleText in the
                // base class the title is not trimmed here.
                binding.fieldTitle.text = uiFactory.getTitle(field)
                binding.editButton.show()
            }
            FieldState.EMPTY -> {
                binding.root.setOnClickListener { editClickListener(field) }
                binding.fieldTitle.setEmptyTitleText(field)
                binding.editButton.gone()
            }
            FieldState.REJECTED -> {
                // A rejected field splits the taps: the row opens the rejection reason, while the
                // button still opens the editor.
                binding.root.setOnClickListener { rejectReasonClickListener() }
                binding.editButton.setOnClickListener { editClickListener(field) }
                setRejectedText(binding.fieldTitle)
                binding.editButton.show()
            }
            else -> {}
        }
    }

    /**
     * Joins the two strings with one space, with the reason label last, then passes the whole
     * text, the reason label's resource id and a color to the helper.
     */
    private fun setRejectedText(textView: TextView) {
        val context = textView.context
        val tail = context.getString(R.string.account_dating_about_me_rejected_text)
        val head = context.getString(R.string.status_rejected_reason)
        val text = "$tail $head"
        textView.tintSpannableTextColorAndUnderline(text, R.string.status_rejected_reason, R.color.dark_sky_blue)
    }

}
