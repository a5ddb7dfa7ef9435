package ru.lorrevio.client.v3.mvp.settings.model.interactors

import androidx.lifecycle.LiveData
import ru.lorrevio.client.v3.mvp.settings.model.SelectableSettingViewModel
import ru.lorrevio.client.v3.ui.settings.adapter.SettingSelectableValue

/**
 * Интерактор для работы с детальной информацией о настройки из типом отображения switch.
 *
 * @property values
 * @property title
 * @property description
 * @property viewState
 * @property isEnabled
 *
 * @see SelectableSettingViewModel
 */
interface SelectableSettingInteractor {

    /**
     * Данные для значений.
     */
    val values: LiveData<List<SettingSelectableValue>>

    /**
     * Данные для наименовании настройки.
     */
    val title: LiveData<String>

    /**
     * Данные для описания настройки.
     */
    val description: LiveData<String>

    /**
     * Данные для состояния загрузки данных.
     */
    val viewState: LiveData<SelectableSettingViewModel.SelectableSettingState>

    /**
     * Данные для состояния изменения выбранности.
     */
    val isEnabled: LiveData<Boolean>

    /**
     * Получить актуальное значение настройки.
     */
    fun fetchValue()

    /**
     * Установить флаг выбранности настройки.
     *
     * @param enable текущее состояние выбраности
     *
     */
    fun setValue(enable: Boolean)
}
