/*
 * Singleton implementing Interface with no overrides, so it keeps Interface's default behaviour.
 */
package unnamed

object DefaultInterface : Interface
