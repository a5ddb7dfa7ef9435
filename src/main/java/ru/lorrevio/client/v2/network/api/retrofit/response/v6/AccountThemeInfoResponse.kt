/*
 * Gson fills the constructor properties from the keys in their annotations, and the nested classes
 * give the IAccountThemeInfo, IThemes and IThemeInfo views of the same JSON. Either top-level part
 * may be absent, and then it reads as null.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.graphql.account.IThemeInfo
import ru.lorrevio.client.model.api.graphql.account.IThemes
import ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.IAccountThemeInfo

import com.google.gson.annotations.SerializedName

/**
 * The answer of settings/theme/: the themes on offer and the account's theme state.
 */
class AccountThemeInfoResponse(
        @SerializedName("themes") override val themes: ThemesResponse?,
        @SerializedName("accountTheme") override val accountTheme: AccountThemeResponse?
) : RetrofitResponseApi6(), IAccountThemeInfo {

    class ThemesResponse(
            @SerializedName("themes") private val items: List<ThemeInfoResponse>?
    ) : IThemes {
        /**
         * A missing "themes" array reads as an empty list, so callers can iterate without a null
         * check.
         */
        override val themes: List<IThemeInfo>
            get() = items.orEmpty()
    }

    class ThemeInfoResponse(
            @SerializedName("themeId") override val themeId: Int,
            @SerializedName("imageUrl") override val imageUrl: String?
    ) : IThemeInfo

    /**
     * selectedThemeId is null when the JSON key is absent or null.
     */
    class AccountThemeResponse(
            @SerializedName("themeSettingAvailable") override val themeSettingAvailable: Boolean,
            @SerializedName("selectedThemeId") override val selectedThemeId: Int?
    ) : IAccountThemeInfo.AccountTheme
}
