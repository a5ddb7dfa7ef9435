/*
 * Wraps theme query results as IThemes, taking either query's data down a chain of accessor calls
 * to a list.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import ru.lorrevio.client.api.ql.AccountThemeInfoQuery
import ru.lorrevio.client.api.ql.ThemesQuery
import ru.lorrevio.client.model.api.graphql.account.IThemeInfo
import ru.lorrevio.client.model.api.graphql.account.IThemes

class ThemesAdapter(override val themes: List<IThemeInfo>) : IThemes {

    /**
     * Each element reached at the end of the chain is wrapped in ThemeInfoAdapter; the second
     * constructor does the same for AccountThemeInfoQuery data.
     */
    constructor(themesData: ThemesQuery.Data) : this(themesData.c().b().b().b().map { ThemeInfoAdapter(it) })

    constructor(themesData: AccountThemeInfoQuery.Data) : this(themesData.d().b().b().b().map { ThemeInfoAdapter(it) })
}
