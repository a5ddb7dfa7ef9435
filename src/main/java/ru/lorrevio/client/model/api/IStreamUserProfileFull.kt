package ru.lorrevio.client.model.api

/**
 * A viewer of a stream in the viewers list, and the author or sender of what the stream's comment
 * list shows: the profile, and the profile theme that the user has chosen (matched against
 * [ru.lorrevio.client.model.api.graphql.account.IThemeInfo.themeId]).
 */
interface IStreamUserProfileFull {
    val profile: ISearchProfile
    val userThemeId: Int
}
