package ru.lorrevio.client.model.api.graphql.account

/**
 * One profile theme: the id that a user's theme id is matched against, and its background image.
 */
interface IThemeInfo {

    val themeId: Int

    val imageUrl: String?
}
