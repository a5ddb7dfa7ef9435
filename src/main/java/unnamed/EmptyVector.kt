/*
 * A single shared PersistentVector built from 0 and two zero-length arrays.
 */
package unnamed

internal val EMPTY = PersistentVector<Nothing>(0, LongArray(0), arrayOfNulls(0))
