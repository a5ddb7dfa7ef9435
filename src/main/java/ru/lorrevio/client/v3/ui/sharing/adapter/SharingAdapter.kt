/*
 * Lists sharing targets followed by a single trailing cancel row, which exists only when there is
 * at least one target. Positions 0 to size-1 map to items, and position size is the cancel row.
 * Assigning items replaces the list and redraws every row.
 */
package ru.lorrevio.client.v3.ui.sharing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.mail.love.R
import ru.lorrevio.client.databinding.ItemSharingMethodBinding
import ru.lorrevio.client.v2.network.api.data.ISharingInfo

class SharingAdapter(
    context: Context,
    private val onCancelClick: () -> Unit,
    private val onSharingUrlClick: (ISharingInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    var items: List<ISharingInfo> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Example: three targets give a count of 4, with the cancel row at position 3. An empty list
     * gives 0, so the cancel row is hidden too.
     */
    override fun getItemCount(): Int {
        var count = items.size
        if (count > 0) count++ // +1 for the cancel item
        return count
    }

    /**
     * Equality with items.size is what places the cancel row after the last target.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            items.size -> ITEM_VIEW_TYPE_CANCEL
            else -> ITEM_VIEW_TYPE_SHARER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cancel row has no data to bind, because its click listener is attached once when it
        // is created.
        if (getItemViewType(position) == ITEM_VIEW_TYPE_SHARER) {
            (holder as SharingItemViewHolder).bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ITEM_VIEW_TYPE_CANCEL -> {
            val view = inflater.inflate(R.layout.item_sharing_cancel, parent, false)
            // An anonymous holder is enough here, since this row never needs rebinding.
            object : RecyclerView.ViewHolder(view) {}.apply {
                itemView.setOnClickListener { onCancelClick() }
            }
        }

        ITEM_VIEW_TYPE_SHARER -> SharingItemViewHolder(
            ItemSharingMethodBinding.inflate(inflater, parent, false),
            onSharingUrlClick
        )

        else -> object : RecyclerView.ViewHolder(View(parent.context)) {}
    }

    /**
     * The two values only need to differ from each other.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_SHARER = 1
        private const val ITEM_VIEW_TYPE_CANCEL = 0
    }
}
