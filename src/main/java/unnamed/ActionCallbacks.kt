/*
 * Declares two no-argument callbacks that an implementer supplies, one for a primary action and
 * one for a secondary action.
 */
package unnamed

interface ActionCallbacks {
    fun onPrimary()
    fun onSecondary()
}
