/*
 * Builds an Int Lazy from an initializer and an error message.
 */
package unnamed

fun createUninitializedLazy(errorMessage: String = "Lazy item is not yet initialized", initializer: () -> Int): Lazy<Int> = UninitializedLazy(initializer, errorMessage)
