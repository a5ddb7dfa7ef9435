/*
 * Result callback for survey removal that does nothing with the flag.
 */
package edna.chatcenter.ui.visual.adapters

private object RemoveSurveyNoOp : (Boolean) -> Unit {
    override fun invoke(removed: Boolean) {}
}
