package unnamed

import androidx.compose.ui.platform.TextToolbarStatus

/**
 * An interface to hide or show a text toolbar.
 */
interface TextToolbar {
    /**
     * The status of the text toolbar.
     */
    val status: TextToolbarStatus

    /**
     * Shows the toolbar.
     *
     * @param rect The region the toolbar should point to.
     * @param onCopyRequested called when the user clicks on the Copy button.
     * @param onPasteRequested called when the user clicks on the Paste button.
     * @param onCutRequested called when the user clicks on the Cut button.
     * @param onSelectAllRequested called when the user clicks on the SelectAll button.
     */
    fun showMenuCore(
        rect: Rect2,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    )

    /**
     * Shows the toolbar; by default the autofill action is ignored.
     */
    fun showMenu(
        rect: Rect2,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?,
        onAutofillRequested: (() -> Unit)?
    ) {
        // onAutofillRequested is never passed on, so an implementation that offers autofill has to
        // override showMenu itself.
        showMenuCore(
            rect,
            onCopyRequested,
            onPasteRequested,
            onCutRequested,
            onSelectAllRequested
        )
    }

    /**
     * Hides the toolbar.
     */
    fun hide()
}
