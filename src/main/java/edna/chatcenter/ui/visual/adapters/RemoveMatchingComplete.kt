/*
 * Ends a removal by always passing true to onCompletion.
 */
package edna.chatcenter.ui.visual.adapters

private class RemoveMatchingComplete(private val onCompletion: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = onCompletion(true)
}
