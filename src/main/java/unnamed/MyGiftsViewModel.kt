package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v3.mvp.gifts.model.MyGiftsViewModel]. */
typealias MyGiftsViewModel = ru.lorrevio.client.v3.mvp.gifts.model.MyGiftsViewModel
