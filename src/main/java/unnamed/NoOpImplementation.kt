/*
 * A singleton Operations that adds no members, so only the interface's own defaults apply.
 */
package unnamed

object NoOpImplementation : Operations
