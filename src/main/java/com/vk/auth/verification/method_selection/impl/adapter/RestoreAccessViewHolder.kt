/*
 * Inflates the restore row layout and, on bind, shows the item's title on its button and forwards
 * taps to the listener's onRestoreAccessClicked.
 */
package com.vk.auth.verification.method_selection.impl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vk.auth.common.R
import unnamed.MethodSelectorListener
import unnamed.SelectorItem

class RestoreAccessViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.vk_auth_method_selector_restore_item, parent, false)
    ) {

    private val restoreButton: TextView = itemView.findViewById(R.id.method_selector_restore_button)

    private fun onRestoreClicked(listener: MethodSelectorListener?, view: View) {
        listener?.onRestoreAccessClicked()
    }

    fun bind(type: SelectorItem.RestoreItem, listener: MethodSelectorListener?) {
        restoreButton.text = type.title
        // With a null listener, taps do nothing. Each bind replaces the previous click handler, so
        // a recycled row never calls an old listener.
        restoreButton.setOnClickListener { onRestoreClicked(listener, it) }
    }
}
