/*
 * Loads the account's themes as soon as it is built and publishes loading, success or error
 * through viewState. It also publishes the theme id the account currently has. The screen changes
 * the selection with selectTheme and saves it with setSelectedTheme. A successful save fires
 * finishEvent, and a failed one puts viewState back to ERROR.
 */
package ru.lorrevio.client.v3.mvp.settings.model

import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.IAccountThemeInfo
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as ComplaintCallback
import unnamed.Logger
import unnamed.LoadingResult
import unnamed.NoticeCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.ThemesController

class AccountThemeViewModel(
        private val themesController: ThemesController
) : BaseViewModel(), AccountThemeActions {

    override val viewState = MutableLiveData<LoadingResult<AccountThemeActions.ThemeViewData>>()
    override val selectedThemeId = MutableLiveData<Int?>()
    override val finishEvent = NoDataEventLiveData()

    init {
        reload()
    }

    override fun reload() {
        viewState.value = LoadingResult(LoadingState.LOADING)
        themesController.loadAccountThemes(object : NoticeCallback<IAccountThemeInfo> {

            override fun onResponse(themesInfo: IAccountThemeInfo?) {
                val themes = mutableListOf<AccountThemeActions.ThemeItem>()
                // A default-constructed item is always put first, so the list has at least one
                // entry even when themesInfo or its theme list is null.
                themes.add(AccountThemeActions.ThemeItem())
                val listThemes = themesInfo?.themes?.themes
                themes.addAll(when {
                    listThemes != null -> listThemes.map {
                        AccountThemeActions.ThemeItem(it.themeId, it.imageUrl)
                    }
                    else -> emptyList()
                })
                val viewData = AccountThemeActions.ThemeViewData(
                        isThemeAvailable = themesInfo?.accountTheme?.themeSettingAvailable == true,
                        themes = themes
                )
                viewState.value = LoadingResult(LoadingState.SUCCESS, viewData)
                // The server's selection is published after the success state; a null response
                // sets the selection to null.
                selectTheme(themesInfo?.accountTheme?.selectedThemeId)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // On error the current selection is kept as it was.
                viewState.value = LoadingResult(LoadingState.ERROR)
            }
        })
    }

    override fun selectTheme(themeId: Int?) {
        selectedThemeId.value = themeId
    }

    override fun setSelectedTheme() {
        // Uses the selection current at the moment of the call, not the one loaded from the
        // server.
        val themeId = selectedThemeId.value
        val notice = object : ComplaintCallback{
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                Logger.log(this, "Set account theme error")
                // A failed save replaces the loaded theme data with an ERROR state, so the list
                // disappears until reload is called.
                viewState.value = LoadingResult(LoadingState.ERROR)
            }

            override fun onSuccess(successMessage: String?) {
                Logger.log(this, "Set account theme success")
                finishEvent.dispatch()
            }
        }
        // A null selection resets the account theme rather than setting one.
        when (themeId) {
            null -> themesController.resetAccountTheme(notice)
            else -> themesController.setAccountTheme(themeId, notice)
        }
    }
}
