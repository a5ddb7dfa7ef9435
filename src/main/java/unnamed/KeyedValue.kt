/*
 * Base class for values that carry a key, which may be null.
 */
package unnamed

abstract class KeyedValue(val key: Any?)
