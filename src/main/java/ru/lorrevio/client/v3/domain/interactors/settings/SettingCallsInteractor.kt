package ru.lorrevio.client.v3.domain.interactors.settings

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.graphql.settings.DndMode
import ru.lorrevio.client.model.api.graphql.settings.DndSetting
import ru.lorrevio.client.v3.domain.controller.SettingsController
import ru.lorrevio.client.v3.ui.settings.selectable.SelectableSettingViewModel
import unnamed.OnlineStatusPresenter
import unnamed.ProcessCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.Result4 as Result
import unnamed.SettingSelectableValue
import unnamed.SettingsFetcher
import unnamed.toResult

/**
 * #### Настройка: кому можно звонить.
 *
 * ### Использует
 *
 * [SettingsFetcher] - API для получения текущего значения настройки.
 *
 * [SettingsController] - API для изменения значения настройки.
 *
 * [Resources] - ресурсы приложения.
 *
 */
class SettingCallsInteractor(
    val settingsController: SettingsController,
    private val settingsQlController: SettingsFetcher,
    val coroutineScope: CoroutineScope,
    val resources: Resources
) : OnlineStatusPresenter {

    override val state = MutableStateFlow(
        SelectableSettingViewModel.State()
    )

    /**
     * Текущее значение режима из ответа сети.
     */
    var currentMode: Int = DndMode.ALWAYS.ordinal

    /**
     * Загрузка данныx настроек из сети.
     */
    override fun load() {

        // выставляем заголовок экрана
        currentState().update {
            it.copy(titleResId = R.string.settings_list_calls_title, descResId = null)
        }

        // ходим в сеть
        coroutineScope.launch {
            val result = settingsQlController.fetchSettings().toResult()

            // если данные пришли, то отрисовываем их
            if (result is Result.Success) {
                // If the data or its dndSettings is null, the screen shows ALWAYS with no period
                // bounds.
                val settings = result.data?.dndSettings

                renderSetting(
                    settings ?: DndSetting(
                        DndMode.ALWAYS, null, null
                    )
                )
            }

            // если данные не пришли, переключаем на состояние ошибки
            if (result is Result.Failure) {
                currentState().update {
                    it.copy(isLoading = false, isError = true)
                }
            }
        }
    }

    /**
     * Выбор одной из позиций списка, запуск изменения настройки в случае одобрения его сервером.
     */
    override fun select(value: Int, isSelected: Boolean, onComplete: () -> Unit) {

        // при выборе режима PERIOD вместо отправки значения в сеть перезапрашиваем настройку
        if (DndMode.entries[value] == DndMode.PERIOD && isSelected) {
            // Choosing PERIOD sends nothing. The setting is fetched again instead, and onComplete
            // runs at once without waiting for that fetch.
            load()
            onComplete()
            return
        }

        // в случае другого значении "value", отправляем значение в сеть, переключаем состояние загрузки
        currentState().update {
            it.copy(isLoading = true)
        }

        // вызываем запрос на обновление настройки, коллбек onComplete остается за ней
        if (currentMode != value) {
            // The server receives the mode's rawValue, not the ordinal used on screen. Both period
            // bounds are sent as null.
            settingsController.setDndSettings(
                mode = DndMode.entries[value].rawValue,
                from = null,
                to = null,
                callback = UpdateCallback({ currentMode = value; onComplete() }, this)
            )
        } else {
            // Choosing the mode already shown sends no request.
            currentState().update {
                it.copy(isLoading = false)
            }
            onComplete()
        }
    }

    /**
     * Отрисовка состояния интерактора из полученной модели.
     */
    private fun renderSetting(settings: DndSetting) {
        // The mode is kept as an enum ordinal, the same number each item carries and select
        // receives. It is set here and, after a successful update, in select.
        currentMode = settings.mode.ordinal

        // генерим список значений, проверяем выбранность текущей позиции
        val items = buildList<SettingSelectableValue> {
            add(
                SettingSelectableValue(
                    resources.getString(R.string.settings_calls_allowed),
                    null,
                    settings.mode == DndMode.ALWAYS,
                    DndMode.ALWAYS.ordinal
                )
            )
            // The fourth argument of each item is its mode's ordinal. That number comes back as
            // value in select and indexes DndMode.entries.
            add(
                SettingSelectableValue(
                    resources.getString(R.string.settings_calls_allowed_online),
                    null,
                    settings.mode == DndMode.ONLINE,
                    DndMode.ONLINE.ordinal
                )
            )
            add(
                SettingSelectableValue(
                    resources.getString(R.string.settings_calls_not_allowed),
                    null,
                    settings.mode == DndMode.NEVER,
                    DndMode.NEVER.ordinal
                )
            )
            // Only the PERIOD item has a subtitle, built from the formatted bounds, and it is
            // typed as a section header.
            add(
                SettingSelectableValue(
                    resources.getString(R.string.settings_calls_dnd),
                    resources.getString(
                        R.string.settings_calls_dnd_period,
                        settings.periodFrom?.mapForSettingsList(),
                        settings.periodTo?.mapForSettingsList()
                    ),
                    settings.mode == DndMode.PERIOD,
                    DndMode.PERIOD.ordinal,
                    SettingSelectableValue.Type.SectionHeader
                )
            )
        }

        // сообщаем состояние экрану
        currentState().update {
            it.copy(isLoading = false, items = items)
        }
    }

    /**
     * Текущее состояние настройки.
     */
    fun currentState() = state

    /**
     * Клиентская обертка для обновления настройки.
     */
    class UpdateCallback(
        private val onComplete: () -> Unit,
        private val interactor: SettingCallsInteractor
    ) : ProcessCallback {

        /**
         ** При ошибке - свитчим обратно состояние загрузки
         */
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            interactor.currentState().update {
                // On error only the loading flag is cleared, and onComplete is not called.
                it.copy(isLoading = false)
            }
        }

        /**
         ** При успехе - дёргаем коллбек.
         */
        override fun onSettingsChangeSuccess() {
            // On success only onComplete runs; this callback leaves the state untouched.
            onComplete()
        }
    }

}
