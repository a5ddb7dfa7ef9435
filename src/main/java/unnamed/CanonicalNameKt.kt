/*
 * Extension that gives a nullable descriptor's serialName, or null when the receiver is null.
 */
package unnamed

val TypedValueDescriptor<*>?.canonicalName get() = this?.serialName
