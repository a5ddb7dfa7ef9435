/*
 * Result callback for schedule removal that ignores the removed flag.
 */
package edna.chatcenter.ui.visual.adapters

private object RemoveScheduleNoOp : (Boolean) -> Unit {
    override fun invoke(removed: Boolean) {}
}
