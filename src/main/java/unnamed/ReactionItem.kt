package unnamed

/** Imported under package unnamed by some files: the tree's [ru.lorrevio.client.v3.ui.chat.action.model.ReactionItem]. */
typealias ReactionItem = ru.lorrevio.client.v3.ui.chat.action.model.ReactionItem
