package unnamed

import android.view.ActionMode
import android.view.View

/**
 * Starts and finishes the text toolbar's action mode for ActionModeHelper: [start] asks the view
 * for an action mode of the given type (TYPE_FLOATING for the toolbar beside the selection).
 */
internal object ActionModeWrapper {

    fun start(view: View, callback: ActionMode.Callback, type: Int): ActionMode? =
        view.startActionMode(callback, type)

    /** A null mode (none was started) is left as it is. */
    fun finish(actionMode: ActionMode?) {
        actionMode?.finish()
    }
}
