package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * The text menu of a code cell: "paste" puts the clipboard's digits (at most [digitsNum]) into the code
 * from the cell at [position] on, through [inputCallback]; the other items work as usual.
 */
class OtpPasteActionModeCallback(
    private val clipboardManager: OtpClipboardManager,
    private val inputCallback: CodeInputCallback,
    private val position: Int,
    private val digitsNum: Int,
) : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId != android.R.id.paste) return false
        val digits = clipboardManager.getText()?.filter(Char::isDigit)?.take(digitsNum)
        if (!digits.isNullOrEmpty()) {
            inputCallback.onTextChanged(digits, position)
        }
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) = Unit
}
