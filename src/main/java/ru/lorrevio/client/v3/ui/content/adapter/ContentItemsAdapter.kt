/*
 * Binds a fixed list of content items to photo cells. Each cell loads the item's uri with Glide,
 * hides its progress bar and shows its chosen mark while the selection bridge calls the item
 * selected. A click asks the bridge to toggle the item, and the cell is rebound only when the
 * bridge reports a change.
 */
package ru.lorrevio.client.v3.ui.content.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.lorrevio.client.databinding.ItemPhotoChooseBinding
import ru.lorrevio.client.v3.mvp.content.model.ContentItem
import unnamed.IContentSelectionBridge

/**
 * The content choice's grid: each item's photo, its mark while selected; a click toggles the item
 * in the selection.
 */
class ContentItemsAdapter(
    private val items: List<ContentItem>,
    private val selectionBridge: IContentSelectionBridge
) : RecyclerView.Adapter<ContentItemsAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemPhotoChooseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            progressBar.visibility = View.GONE
            // The photo is loaded again on every bind.
            Glide.with(photo).load(item.uri).into(photo)
            choosenIndicator.visibility = if (selectionBridge.isSelected(item)) View.VISIBLE else View.GONE
            root.setOnClickListener {
                if (selectionBridge.toggleSelection(item)) {
                    // The position is read at click time, so the cell's current place is refreshed
                    // even if it moved since binding.
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
        }
    }

    class ItemViewHolder(val binding: ItemPhotoChooseBinding) : RecyclerView.ViewHolder(binding.root)
}
