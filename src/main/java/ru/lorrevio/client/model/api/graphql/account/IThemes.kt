package ru.lorrevio.client.model.api.graphql.account

/**
 * The profile themes that the app knows.
 */
interface IThemes {

    val themes: List<IThemeInfo>
}
