/*
 * Callback interface notified when a Composition is applied or disposed.
 */
package unnamed

interface CompositionListener {
    fun onCompositionApplied(composition: Composition)
    fun onCompositionDisposed(composition: Composition)
}
