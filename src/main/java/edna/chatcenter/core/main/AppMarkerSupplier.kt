/*
 * Wraps a fixed app marker string as a supplier that always returns it.
 */
package edna.chatcenter.core.main

internal class AppMarkerSupplier(
    private val appMarker: String,
) : () -> String {
    override fun invoke(): String = appMarker
}
