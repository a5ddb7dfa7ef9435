/*
 * Lets a caller end this DispatchableInput on demand: trigger only forwards to end.
 */
package unnamed

internal class ActionTrigger : DispatchableInput() {

    fun trigger() {
        end()
    }
}
