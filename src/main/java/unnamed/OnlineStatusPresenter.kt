package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import ru.lorrevio.client.v3.ui.settings.selectable.SelectableSettingViewModel

/**
 * One selectable setting (hidden age, online status, incognito visits, ...) as
 * SelectableSettingViewModel drives it: the options' [state], [load] of the current value and
 * [select] of an option, whose completion closes the screen.
 */
interface OnlineStatusPresenter {

    val state: MutableStateFlow<SelectableSettingViewModel.State>

    fun load()

    fun select(value: Int, isSelected: Boolean, onComplete: () -> Unit)
}
