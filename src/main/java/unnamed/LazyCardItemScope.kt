package unnamed

/**
 * The receiver of a LazyCardStack card's content (LazyListItemDescriptor.itemContent). One scope is
 * remembered per card stack and shared by all its cards; it carries nothing of its own.
 */
class LazyCardItemScope
