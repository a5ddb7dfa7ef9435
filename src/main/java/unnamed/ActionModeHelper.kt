/*
 * Starts and finishes text action modes for a view by wrapping the text callback and delegating
 * both calls to ActionModeWrapper.
 */
package unnamed

import android.view.ActionMode
import android.view.View

internal object ActionModeHelper {
    fun startActionMode(
        view: View,
        textActionModeCallback: TextActionModeCallback
    ): ActionMode? {
        // TYPE_FLOATING asks for a floating toolbar near the content rather than an action bar at
        // the top.
        return ActionModeWrapper.start(
            view,
            ActionModeCallbackWrapper(textActionModeCallback),
            ActionMode.TYPE_FLOATING
        )
    }

    fun finishActionMode(actionMode: ActionMode?) {
        ActionModeWrapper.finish(actionMode)
    }
}
