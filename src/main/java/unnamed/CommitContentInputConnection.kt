/*
 * Forwards commitContent to the connection returned by c() and returns false when c() yields null,
 * so content is not committed without one.
 */
package unnamed

import android.os.Bundle
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo

internal open class CommitContentInputConnection(
    delegate: InputConnection,
    onConnectionClosed: (WrapperConnection) -> Unit
) : InputConnectionWrapper(delegate, onConnectionClosed) {

    /**
     * Marked final, so subclasses cannot change how content commits are routed.
     */
    final override fun commitContent(
        inputContentInfo: InputContentInfo?,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        return c()?.commitContent(inputContentInfo, flags, opts) ?: false
    }
}
