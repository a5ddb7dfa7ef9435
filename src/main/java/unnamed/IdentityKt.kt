/*
 * Both inline functions return their argument unchanged; asInstance is internal but published so
 * that public inline code can call it.
 */
package unnamed

public inline fun <T> identity(initializer: T): T = initializer

@PublishedApi
internal inline fun <T> asInstance(instance: T) = instance
