/*
 * Relays a settings-change result: an error clears the presenter's isLoading flag, and success
 * runs the caller's onComplete.
 */
package unnamed

import kotlinx.coroutines.flow.update

class OnlineStatusCallback(
    private val onComplete: () -> Unit,
    private val presenter: OnlineStatusSettingPresenter
) : ProcessCallback {
    override fun onError(processErrorInfo: ProcessErrorInfo?) {
        presenter.state.update {
            it.copy(
                isLoading = false
            )
        }
    }

    override fun onSettingsChangeSuccess() {
        onComplete.invoke()
    }
}
