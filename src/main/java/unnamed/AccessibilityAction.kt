/*
 * Pairs an optional label with an optional action whose type is an Outcome.
 */
package unnamed

data class AccessibilityAction<T : Outcome<out Boolean>>(
    val label: String?,
    val action: T?
)
