/*
 * Gives FeedbackController a view that only records the comment text it is handed, with no-op
 * callbacks, and checks that init puts the arguments' initial comment into the view.
 */
package edna.chatcenter.ui.visual.controllers.feedback

import edna.chatcenter.core.models.ChatItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackControllerTest {

    /** The dialog's view as the controller sees it: it keeps the comment text that it is given. */
    private class CommentView : FeedbackView {
        /**
         * Starts empty, so a match with the argument's text can only come from a setCommentText
         * call.
         */
        var comment = ""

        override val items: List<ChatItem> = emptyList()
        override fun renderItems(items: List<ChatItem>) {}
        override fun setCommentVisible(visible: Boolean, animate: Boolean) {}
        override fun setSendEnabled(enabled: Boolean) {}
        override fun setCommentText(text: String) {
            comment = text
        }
        override fun close() {}
    }

    @Test
    fun initShowsTheInitialCommentFromTheArguments() {
        val view = CommentView()

        // Both callbacks are no-ops; only the comment reaching the view is checked.
        FeedbackController(view, { _, _ -> }, {}).init(FeedbackArgs(emptyList(), initialComment = "Slow answers"))

        assertEquals("Slow answers", view.comment)
    }
}
