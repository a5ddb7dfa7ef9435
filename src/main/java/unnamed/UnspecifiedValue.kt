/*
 * Singleton VersionedValue constructed with the arguments -1 and null.
 */
package unnamed

internal object UnspecifiedValue : VersionedValue<Any>(-1, null)
