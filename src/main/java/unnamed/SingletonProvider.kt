/*
 * Declares a singleton implementing Provider with no members of its own.
 */
package unnamed

internal object SingletonProvider : Provider
