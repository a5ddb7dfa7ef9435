/*
 * Holds an ordered list of KeyedValue components with a shared EMPTY instance. toString prints one
 * component per tab-indented line.
 */
package unnamed

class TextContextMenuData(
  val components: List<KeyedValue>
) {
    companion object {
        val EMPTY = TextContextMenuData(emptyList<KeyedValue>())
    }

    override fun toString(): String {

        val shortString = components.joinToString(
          separator = "\n\t",
          prefix = "[\n\t",
          postfix = "\n]"
        )
        return "TextContextMenuData(components=$shortString)"
    }
}
