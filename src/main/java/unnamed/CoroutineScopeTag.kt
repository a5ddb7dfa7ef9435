/*
 * Singleton coroutine element named "Compose:coroutineScope" that every user shares.
 */
package unnamed

internal object CoroutineScopeTag : NamedCoroutineElement("Compose:coroutineScope")
