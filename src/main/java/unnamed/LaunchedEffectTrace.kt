/*
 * Coroutine context element named "Compose:LaunchedEffect".
 */
package unnamed

internal object LaunchedEffectTrace : NamedCoroutineElement("Compose:LaunchedEffect")
