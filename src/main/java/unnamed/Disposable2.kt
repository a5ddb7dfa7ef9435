/*
 * A single-method contract for objects released through dispose().
 */
package unnamed

interface Disposable2 {
    fun dispose()
}
