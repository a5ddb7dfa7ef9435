package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * Values are Compose state, so composables that read them recompose on change. Toolbar
 * availability and the back arrow can change after construction.
 */
class ToolbarState(
    visible: Boolean,
    showBackArrow: Boolean,
    showCloseIcon: Boolean
) {
    private val toolbarIsAvailableState = mutableStateOf(visible)
    private val showCloseIconState = mutableStateOf(showCloseIcon)
    private val showBackArrowState = mutableStateOf(showBackArrow)

    var isToolbarAvailable: Boolean
        get() = toolbarIsAvailableState.value
        set(value) {
            toolbarIsAvailableState.value = value
        }

    val showBackArrow: Boolean
        get() = showBackArrowState.value

    fun setBackVisible(visible: Boolean) {
        showBackArrowState.value = visible
    }

    val showCloseIcon: Boolean
        get() = showCloseIconState.value
}
