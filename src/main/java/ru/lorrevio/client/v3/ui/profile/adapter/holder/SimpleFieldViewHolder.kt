/*
 * Binds one dating field row using helpers from DatingFieldViewHolder. Per item, it switches the
 * row's top and bottom padding between zero and the padding captured at construction.
 */
package ru.lorrevio.client.v3.ui.profile.adapter.holder

import ru.lorrevio.client.databinding.ItemProfileDatingFieldBinding
import ru.lorrevio.client.model.api.graphql.account.DatingField
import ru.lorrevio.client.v3.ui.account.adapter.holder.dating_fields.DatingFieldViewHolder
import unnamed.UiFactory

class SimpleFieldViewHolder(
    private val binding: ItemProfileDatingFieldBinding,
    uiFactory: UiFactory
) : DatingFieldViewHolder(binding.root, uiFactory) {

    /**
     * Captured before any bind, since after recycling the root may hold a zero set by an earlier
     * bind.
     */
    private val initialPaddingTop = binding.root.paddingTop
    private val initialPaddingBottom = binding.root.paddingBottom

    fun bind(
        field: DatingField,
        isNeedTopPaddingForField: Boolean,
        isNeedBottomPaddingForField: Boolean
    ) {
        binding.run {
            setFieldIcon(fieldIcon, field)
            setFieldTitleStyle(fieldTitle, field.state)
            fieldTitle.setTitleText(field)
            root.apply {
                if (!isNeedTopPaddingForField)
                    setPadding(paddingStart, 0, paddingEnd, paddingBottom)
                else
                    setPadding(paddingStart, initialPaddingTop, paddingEnd, paddingBottom)
                // Reads the paddingTop just set above, so the two edges are chosen independently.
                if (!isNeedBottomPaddingForField)
                    setPadding(paddingStart, paddingTop, paddingEnd, 0)
                else
                    setPadding(paddingStart, paddingTop, paddingEnd, initialPaddingBottom)
            }
            // Returning true consumes every touch, so this view never scrolls or reacts to the
            // user.
            fieldBackgroundScroll.setOnTouchListener { _, _ -> true }
        }
    }
}
