package unnamed

/** Whether [index] is the first position of [items] (a list row drawn with its top corners). */
fun isFirstItem(items: List<*>, index: Int): Boolean = index == 0

/** Whether [index] is the last position of [items] (a list row drawn with its bottom corners). */
fun isLastItem(items: List<*>, index: Int): Boolean = index == items.lastIndex
