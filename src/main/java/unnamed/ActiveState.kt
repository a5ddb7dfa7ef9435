/*
 * Status singleton whose toString gives the fixed label Active.
 */
package unnamed

object ActiveState : Status {
    override fun toString(): String = "Active"
}
