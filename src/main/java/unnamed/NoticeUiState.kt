package unnamed

import ru.lorrevio.client.v2.network.api.data.notice.ActionButton

/**
 * What a notice shows: [iconRes] is a ThemedRemoteIcon (an image URL per theme) or a drawable
 * resource id; [isImportant] marks a blocking notice; [isLoading] is set while a chosen action runs.
 */
data class NoticeUiState(
    val isImportant: Boolean,
    val iconRes: Any?,
    val title: String?,
    val text: String?,
    val auxText: String?,
    val primaryActionButton: ActionButton?,
    val auxiliaryActionButton: ActionButton?,
    val isVisible: Boolean,
    val isLoading: Boolean = false
)
