/*
 * Declares a suspending update of the selection rectangle, which may be null, and a dispose call.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

internal interface TextFieldSelectionHandler {

    suspend fun updateSelectionRect(
        selectionState: TextFieldSelectionState,
        rect: uud?
    )

    fun dispose()
}
