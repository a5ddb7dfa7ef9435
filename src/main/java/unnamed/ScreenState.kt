package unnamed

import androidx.annotation.StringRes
import ru.lorrevio.client.v3.ui.settings.model.SettingDisableReason

/**
 * The disable-reason sheet's content: why the setting is disabled, and the title, description and
 * action button texts for it.
 */
data class ScreenState(
    val reason: SettingDisableReason,
    @StringRes val title: Int,
    @StringRes val desc: Int,
    @StringRes val actionText: Int
)
