/*
 * Holds a single shared zero-length array of ResumeCallback<UnitValue>.
 */
package unnamed

internal object EmptyCallbackArray {
    val callbacks = arrayOf<ResumeCallback<UnitValue>>()
}
