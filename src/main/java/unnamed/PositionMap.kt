/*
 * Stores a Float position for each key; setting a key again replaces it.
 */
package unnamed

class PositionMap<T> {
    val positions = mutableMapOf<T, Float>()

    fun T.setPosition(position: Float) {
        positions[this] = position
    }
}
