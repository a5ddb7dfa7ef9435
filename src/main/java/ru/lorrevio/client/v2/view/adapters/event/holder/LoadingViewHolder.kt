/*
 * Holds the progress indicator row shown while the list loads.
 */
package ru.lorrevio.client.v2.view.adapters.event.holder

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.lorrevio.client.databinding.ListItemProgressbarBinding

class LoadingViewHolder(private val binding: ListItemProgressbarBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Forces the height to wrap content, whatever the inflated layout set, and reassigns the
     * params so the view takes the change.
     */
    init {
        val layoutParams = itemView.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        itemView.layoutParams = layoutParams
    }
}
