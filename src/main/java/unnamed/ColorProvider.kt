/*
 * Single-method functional interface, so a lambda returning a ColorScheme can implement it.
 */
package unnamed

fun interface ColorProvider {
    fun getColor(): ColorScheme
}
