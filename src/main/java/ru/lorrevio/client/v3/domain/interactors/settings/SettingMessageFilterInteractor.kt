/*
 * Loads the message filter settings and the account's photo verification, then exposes them as two
 * multiple-choice items in a state flow, and sends user changes through SettingsController. load
 * sets the title, then runs a coroutine that waits for the callback-based fetch, loads the
 * account, reads its first data emission and passes everything to applySettings. applySettings
 * stores the flags in fields and updateItems rebuilds the item list from them. select sends one
 * change and, only on success, records it and rebuilds the list. The launched coroutine and the
 * controller callbacks both write pendingValues and the two flags.
 */
package ru.lorrevio.client.v3.domain.interactors.settings

import android.content.res.Resources
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.account.AccountRepository
import ru.lorrevio.client.v2.network.api.data.IMessengerFilterSettings
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.ui.settings.model.SettingDisableReason
import ru.lorrevio.client.v3.ui.settings.selectable.SelectableSettingViewModel
import ru.lorrevio.client.v3.ui.verification.PhotoVerificationState
import unnamed.AppScopes
import unnamed.OnlineStatusPresenter
import unnamed.ProcessCallback
import unnamed.ProcessErrorInfo
import unnamed.ProfileCallback
import unnamed.SessionSettingsGateway
import unnamed.SettingSelectableValue
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SettingMessageFilterInteractor(
    private val settingsController: SettingsController,
    private val sessionSettings: SessionSettingsGateway,
    private val accountRepository: AccountRepository,
    private val scopes: AppScopes,
    private val resources: Resources,
) : OnlineStatusPresenter {

    override val state = MutableStateFlow(SelectableSettingViewModel.State())
    /**
     * Holds the last confirmed selection per item id; it stays empty until load or a successful
     * select fills it.
     */
    private val pendingValues = mutableMapOf<Int, Boolean>()
    private var availableOnlyFromVerified = false
    private var hasVerifiedPhoto = false

    fun observeState(): MutableStateFlow<SelectableSettingViewModel.State> {
        return state
    }

    override fun load() {
        // Title and description are set before the fetch starts, so they show while the items are
        // still loading.
        state.updateState {
            copy(
                titleResId = R.string.setting_message_filter_title,
                descResId = R.string.setting_message_filter_desc,
            )
        }
        scopes.defaultScope().launch {
            try {
                // Each async is awaited at once, so the steps run in order: settings, then the
                // account load, then the first account data. A failure in any step, including an
                // error passed back through SettingsCallback, ends in the catch block below.
                val settings = async { awaitSettings() }.await()
                async { accountRepository.loadAccount() }.await()
                val accountData = async { accountRepository.accountDataFlow.first() }.await()
                val verificationState = PhotoVerificationState.fromAccount(accountData)
                applySettings(settings, verificationState.hasVerifiedPortraitPhoto)
            } catch (e: Exception) {
                state.updateState {
                    copy(isLoading = false, isError = true)
                }
            }
        }
    }

    override fun select(id: Int, value: Boolean, onComplete: () -> Unit) {
        // Skips a request when the value is already confirmed; for example, select(ID_ONLY_LIKED,
        // true) after true was loaded returns at once. A missing key reads as null and never
        // matches, so the request goes ahead.
        if (pendingValues[id] == value) {
            return
        }
        val callback = object : ProcessCallback {
            override fun onSettingsChangeSuccess() {
                // The new value is recorded only after the controller reports success; onError
                // leaves the old selection in place.
                pendingValues[id] = value
                updateItems()
                // Of the two items, only the verified-only filter marks the session's message
                // filter as changed.
                if (id == ID_ONLY_FROM_VERIFIED) {
                    sessionSettings.setMessageFilterChanged(true)
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) = Unit
        }

        // Any id other than the two constants sends nothing.
        when (id) {
            ID_ONLY_LIKED -> settingsController.setOnlyLikedMessageFilter(value, callback)
            ID_ONLY_FROM_VERIFIED -> settingsController.setMessagesOnlyFromVerified(value, callback)
        }
    }

    /**
     * Suspends until SettingsCallback resumes it with the settings or with an exception.
     */
    private suspend fun awaitSettings(): IMessengerFilterSettings = suspendCancellableCoroutine { continuation ->
        settingsController.fetchMessengerFilter(SettingsCallback(continuation))
    }

    private fun applySettings(settings: IMessengerFilterSettings?, hasVerifiedPhoto: Boolean) {
        // A null settings object, or any missing flag in it, counts as false.
        pendingValues[ID_ONLY_LIKED] = settings?.isOnlyLiked == true
        pendingValues[ID_ONLY_FROM_VERIFIED] = settings?.isOnlyFromVerifiedByPhoto == true
        availableOnlyFromVerified = settings?.isAvailableMessagesOnlyFromVerifiedByPhoto == true
        this.hasVerifiedPhoto = hasVerifiedPhoto
        updateItems()
    }

    private fun updateItems() {
        val items = buildList {
            add(
                SettingSelectableValue(
                    name = resources.getString(R.string.setting_message_filter_value_1),
                    isSelected = pendingValues[ID_ONLY_LIKED] == true,
                    value = ID_ONLY_LIKED,
                    type = SettingSelectableValue.Type.Multiple,
                )
            )
            add(
                SettingSelectableValue(
                    name = resources.getString(R.string.setting_message_filter_value_2),
                    isSelected = pendingValues[ID_ONLY_FROM_VERIFIED] == true,
                    value = ID_ONLY_FROM_VERIFIED,
                    type = SettingSelectableValue.Type.Multiple,
                    isEnabled = availableOnlyFromVerified && hasVerifiedPhoto,
                    disableReason = when {
                        !availableOnlyFromVerified -> SettingDisableReason.NEED_PHOTO_VERIFICATION
                        !hasVerifiedPhoto -> SettingDisableReason.NEED_PHOTO_UPLOAD
                        else -> null
                    },
                )
            )
        }
        // Every rebuild clears isLoading, including the ones triggered from select.
        state.updateState {
            copy(isLoading = false, items = items)
        }
    }

    // Retries until the new state replaces the current one atomically.
    private inline fun MutableStateFlow<SelectableSettingViewModel.State>.updateState(
        transform: SelectableSettingViewModel.State.() -> SelectableSettingViewModel.State,
    ) {
        while (true) {
            val current = value
            // On a lost race, transform runs again on the newer value, so it must not have side
            // effects.
            if (compareAndSet(current, current.transform())) {
                return
            }
        }
    }

    private class SettingsCallback(
        private val continuation: CancellableContinuation<IMessengerFilterSettings>,
    ) : ProfileCallback<IMessengerFilterSettings> {

        override fun onResponse(data: IMessengerFilterSettings) {
            // Passes the settings to the suspended awaitSettings call.
            continuation.resume(data)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            // A null error info still gives an exception, with the message "null".
            continuation.resumeWithException(Exception(processErrorInfo.toString()))
        }
    }

    companion object {
        /**
         * These ids are both the keys of pendingValues and the item values passed back to
         * select.
         */
        private const val ID_ONLY_LIKED = 100
        private const val ID_ONLY_FROM_VERIFIED = 101
    }
}
