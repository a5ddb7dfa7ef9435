/*
 * Holds one process-wide mutable boolean, false until set.
 */
package unnamed

object SplashInitFlag {
    var enabled: Boolean = false
}
