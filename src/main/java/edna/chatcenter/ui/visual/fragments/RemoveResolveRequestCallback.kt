/*
 * Boolean callback for resolve-request removal; it ignores the value and returns Unit.
 */
package edna.chatcenter.ui.visual.fragments

private object RemoveResolveRequestCallback : (Boolean) -> Unit {

    override fun invoke(value: Boolean) = Unit

}
