package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A card stack's placeholder card (view type 1): an empty card in the stack's place. */
class PlaceholderViewHolder(binding: PlaceholderBinding) : RecyclerView.ViewHolder(binding.root) {

    var card: CardItem? = null
        private set

    fun bind(cardItem: CardItem) {
        card = cardItem
    }
}

/** A card stack's plain card (view type 2). */
class CardItemViewHolder(binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)
