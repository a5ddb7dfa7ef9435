/*
 * Default result callback that ignores whether any item was removed.
 */
package edna.chatcenter.ui.visual.adapters

private object RemoveMatchingNoOp : (Boolean) -> Unit {
    override fun invoke(removed: Boolean) {}
}
