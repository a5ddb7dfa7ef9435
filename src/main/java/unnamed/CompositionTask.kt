/*
 * Declares a composition task that reports pending changes and applies them.
 */
package unnamed

abstract class CompositionTask : CompositionTaskBase() {
    abstract fun hasPendingChanges(): Boolean
    abstract fun apply(
        slotStorage: SlotStorage,
        applier: Applier<*>,
        rememberManager: RememberManager,
        errorContext: ErrorContext
    )
    abstract fun dispose()

    /**
     * True exactly when hasPendingChanges returns false.
     */
    val isIdle: Boolean
        get() = !hasPendingChanges()
}
