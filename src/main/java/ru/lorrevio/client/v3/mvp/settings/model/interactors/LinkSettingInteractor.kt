package ru.lorrevio.client.v3.mvp.settings.model.interactors

import androidx.lifecycle.LiveData
import ru.lorrevio.client.v3.mvp.settings.model.LinkInfo
import ru.lorrevio.client.v3.mvp.settings.model.SettingsLinksListViewModel

/**
 * Интерактор для работы с детальной информацией о настройки из типом отображения
 * набора ссылок.
 *
 * @property values
 * @property title
 * @property description
 *
 * @see SettingsLinksListViewModel
 */
interface LinkSettingInteractor {

    /**
     * Данные для значений.
     */
    val values: LiveData<List<LinkInfo>>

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
    val viewState: LiveData<SettingsLinksListViewModel.SettingsLinksListState>

    /**
     * Получить актуальное значение настройки.
     */
    fun fetchValue()
}
