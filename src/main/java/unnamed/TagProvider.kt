package unnamed

/**
 * Names a screen of the SDK in its logs.
 */
interface TagProvider {
    fun tag(): String
}
