/*
 * Turns scroll updates into a plain function that passes all four values unchanged to
 * ChatFragment.onDyScrollChange.
 */
package edna.chatcenter.ui.visual.fragments

internal class ChatFragmentDyScrollCallback(
    private val fragment: ChatFragment
) : (Int, Int, Boolean, Boolean) -> Unit {
    override fun invoke(
        scrollState: Int,
        topIndex: Int,
        atTopMostMessage: Boolean,
        atBottomMostMessage: Boolean
    ) = fragment.onDyScrollChange(scrollState, topIndex, atTopMostMessage, atBottomMostMessage)
}
