/*
 * RecyclerView adapter for an AdapterItem list. Each item's type value becomes the view type,
 * which picks the holder and layout. Every holder is bound with the shared click listener and
 * unbound when recycled.
 */
package com.vk.core.ui.utils

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vk.core.ui.R
import unnamed.AdapterItem

class SimpleAdapter(
    private var items: List<AdapterItem>,
    private val onClickListener: ((AdapterItem) -> Unit)? = null
) : RecyclerView.Adapter<BaseSimpleAdapterViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.value
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<AdapterItem>) {
        this.items = items
        // The whole list is swapped, so every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseSimpleAdapterViewHolder, position: Int) {
        holder.bind(items[position], onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSimpleAdapterViewHolder {
        return when {
            // Type 3 gets the custom holder, and 2 and 1 get the title and check layouts. Type 0
            // or any unknown value falls back to actions_simple.
            viewType == ItemType.CUSTOM.value -> CustomAdapterViewHolder.create(parent)
            else -> SimpleAdapterViewHolder.create(
                parent,
                when {
                    viewType == ItemType.TITLE.value -> R.layout.actions_simple_title
                    viewType == ItemType.DEFAULT_WITH_CHECK.value -> R.layout.actions_simple_with_check
                    else -> R.layout.actions_simple
                }
            )
        }
    }

    override fun onViewRecycled(holder: BaseSimpleAdapterViewHolder) {
        holder.unbind()
    }
}
