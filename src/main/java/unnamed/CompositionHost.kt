/*
 * Joins CompositionLocalHolder under a new interface name and adds no members.
 */
package unnamed

interface CompositionHost : CompositionLocalHolder
