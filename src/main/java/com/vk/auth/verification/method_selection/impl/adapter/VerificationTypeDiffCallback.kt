/*
 * Lets the adapter diff selector items. Titles decide identity, and contents match only for two
 * items of the same kind whose shown fields are all equal.
 */
package com.vk.auth.verification.method_selection.impl.adapter

import androidx.recyclerview.widget.DiffUtil
import unnamed.SelectorItem

class VerificationTypeDiffCallback : DiffUtil.ItemCallback<SelectorItem>() {

    override fun areContentsTheSame(oldItem: SelectorItem, newItem: SelectorItem) = when {
        oldItem is SelectorItem.RestoreItem && newItem is SelectorItem.RestoreItem -> {
            oldItem.title == newItem.title
        }

        oldItem is SelectorItem.MethodItem && newItem is SelectorItem.MethodItem -> {
            oldItem.title == newItem.title &&
                    oldItem.info == newItem.info &&
                    oldItem.iconRes == newItem.iconRes &&
                    oldItem.availability == newItem.availability &&
                    oldItem.timerSeconds == newItem.timerSeconds
        }

        else -> false
    }

    /**
     * Identity rests on the title alone, so two items with one title count as the same entry, even
     * if they are of different kinds.
     */
    override fun areItemsTheSame(oldItem: SelectorItem, newItem: SelectorItem) =
        oldItem.title == newItem.title
}
