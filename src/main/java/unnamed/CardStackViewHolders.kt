package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A card stack's placeholder card (view type 1): an empty card in the stack's place. */
class PlaceholderViewHolder(binding: PlaceholderBinding) : RecyclerView.ViewHolder(binding.root) {

    /** A placeholder shows nothing of its card. */
    @Suppress("UNUSED_PARAMETER")
    fun bind(cardItem: CardItem) {
    }
}

/** A card stack's plain card (view type 2). */
class CardItemViewHolder(binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)
