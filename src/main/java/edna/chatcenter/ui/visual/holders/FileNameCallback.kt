/*
 * Wraps a callback and a captured file name as a function taking a scope. Invoking it ignores the
 * scope and passes the name.
 */
package edna.chatcenter.ui.visual.holders

import kotlinx.coroutines.CoroutineScope

private class FileNameCallback(
    private val callback: (String?) -> Unit,
    private val fileName: String?
) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        return callback(fileName)
    }
}
