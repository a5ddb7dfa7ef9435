/*
 * Pairs a Throwable, kept as readException, with a version passed on to VersionedValue.
 */
package unnamed

class Failure<T>(val readException: Throwable, version: Int) : VersionedValue<T>(version)
