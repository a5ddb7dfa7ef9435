package unnamed

/**
 * Single-method interface, so a lambda can stand in for a Disposable.
 */
fun interface Disposable {
    /**
     * Disposes the resource held by this instance.
     */
    fun dispose()
}
