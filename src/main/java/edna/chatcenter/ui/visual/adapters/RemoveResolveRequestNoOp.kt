/*
 * Result callback for resolve-request removal that discards the removed flag.
 */
package edna.chatcenter.ui.visual.adapters

private object RemoveResolveRequestNoOp : (Boolean) -> Unit {
    override fun invoke(removed: Boolean) {}
}
