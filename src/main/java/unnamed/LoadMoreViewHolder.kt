package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v3.ui.album.adapter.holder.LoadMoreViewHolder]. */
typealias LoadMoreViewHolder = ru.lorrevio.client.v3.ui.album.adapter.holder.LoadMoreViewHolder
