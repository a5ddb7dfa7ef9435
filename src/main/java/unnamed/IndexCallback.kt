/*
 * Receives a selected index; defaultIndex is -1 unless an implementer overrides it.
 */
package unnamed

interface IndexCallback {
    val defaultIndex: Int
        get() = -1

    fun onItemSelected(index: Int)
}
