package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.graphql.account.IThemeInfo
import ru.lorrevio.client.model.api.graphql.account.IThemes
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.IAccountThemeInfo

import com.google.gson.annotations.SerializedName as t0a

/**
 * The answer of settings/theme/: the themes on offer and the account's theme state.
 */
class AccountThemeInfoResponse(
        @t0a("themes") override val themes: ThemesResponse?,
        @t0a("accountTheme") override val accountTheme: AccountThemeResponse?
) : RetrofitResponseApi6(), IAccountThemeInfo {

    class ThemesResponse(
            @t0a("themes") private val items: List<ThemeInfoResponse>?
    ) : IThemes {
        override val themes: List<IThemeInfo>
            get() = items.orEmpty()
    }

    class ThemeInfoResponse(
            @t0a("themeId") override val themeId: Int,
            @t0a("imageUrl") override val imageUrl: String?
    ) : IThemeInfo

    class AccountThemeResponse(
            @t0a("themeSettingAvailable") override val themeSettingAvailable: Boolean,
            @t0a("selectedThemeId") override val selectedThemeId: Int?
    ) : IAccountThemeInfo.AccountTheme
}
