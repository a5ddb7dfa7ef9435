/*
 * Maps a card id and a path to an integer index through nested maps, creating a card's inner map
 * on the first put.
 */
package unnamed

class CardPathIndexMap {
    private val cardPaths = mutableMapOf<String, MutableMap<String, Int>>()

    /**
     * Returns null when either the card or the path is absent; putIndex overwrites any existing
     * index.
     */
    fun getIndex(cardId: String, path: String): Int? {
        return cardPaths[cardId]?.get(path)
    }

    fun putIndex(cardId: String, path: String, index: Int) {
        cardPaths.getOrPut(cardId) {
            mutableMapOf()
        }[path] = index
    }
}
