package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import ru.lorrevio.client.model.api.graphql.account.IThemes

/**
 * The account's theme setting as the theme screen loads it: the themes to choose from, and the
 * account's own theme state.
 */
interface IAccountThemeInfo {

    val themes: IThemes?

    val accountTheme: AccountTheme?

    /**
     * Whether the account may set a theme ([themeSettingAvailable]), and the id of the theme it has
     * (null when none is set).
     */
    interface AccountTheme {

        val themeSettingAvailable: Boolean

        val selectedThemeId: Int?
    }
}
