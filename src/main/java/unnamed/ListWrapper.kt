/*
 * Exposes a fixed ItemList as a ListHolder whose isActive is always false.
 */
package unnamed

class ListWrapper(
    private val list: ItemList
) : ListHolder {
    override fun getList() = list
    override val isActive: Boolean get() = false

    override fun toString(): String = super.toString()
}
