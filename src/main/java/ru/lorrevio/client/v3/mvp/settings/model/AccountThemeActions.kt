package ru.lorrevio.client.v3.mvp.settings.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import unnamed.LoadingResult

/**
 * What the account theme screen reads from and asks of its view model ([AccountThemeViewModel]):
 * the loaded themes, the pending choice, and the event that the choice was saved.
 */
interface AccountThemeActions {

    val viewState: LiveData<LoadingResult<ThemeViewData>>

    /** The chosen theme's id; null is no theme (the plain background). */
    val selectedThemeId: LiveData<Int?>

    val finishEvent: NoDataEventLiveData

    fun reload()

    fun selectTheme(themeId: Int?)

    /** Saves the chosen theme (resets the theme when none is chosen). */
    fun setSelectedTheme()

    /**
     * One tile of the theme list: a theme's id and background image. The item without an id is the
     * plain background (no theme), shown first and chosen when no theme is set ([isSelected]).
     */
    data class ThemeItem(
        val id: Int? = null,
        val imageUrl: String? = null,
    ) {
        val isSelected: Boolean
            get() = id == null
    }

    /** The loaded themes, and whether the account may set one ([isThemeAvailable]). */
    data class ThemeViewData(
        val isThemeAvailable: Boolean,
        val themes: List<ThemeItem>,
    )
}
