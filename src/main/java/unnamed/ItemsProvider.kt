package unnamed

/** A list's items by position, as a diff callback reads an old and a new list. */
interface ItemsProvider {

    fun getItemCount(): Int

    fun getItemType(position: Int): Int

    fun getItem(position: Int): Any?
}
