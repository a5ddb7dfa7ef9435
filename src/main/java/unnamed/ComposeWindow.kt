/*
 * Immutable width and height pair whose omitted dimensions default to zero.
 */
package unnamed

data class ComposeWindow(val width: Int = DEFAULT_SIZE, val height: Int = DEFAULT_SIZE) {

    companion object {
        private const val DEFAULT_SIZE = 0
    }
}
