package unnamed

/** The VIP present row of the user's gifts list: the tree's VipGiftViewHolder (same binding, listener and bind). */
typealias VipPresentViewHolder = ru.lorrevio.client.v3.ui.gifts.adapter.VipGiftViewHolder
