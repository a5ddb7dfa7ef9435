package ru.lorrevio.client.db_module.stream

import ru.lorrevio.client.model.api.IProfile

/**
 * The author of a stored stream, kept in the stream's row (columns prefixed "profileAuthor").
 */
data class StreamUserImpl(
    val anketaId: Int,
    val gender: String?,
    val age: Int,
    val userName: String?,
    val isVip: Boolean,
    val locationName: String?,
    val isOnline: Boolean,
    val hasVerifiedPhoto: Boolean,
    val themeId: Int?
) {
    /**
     * The author's profile has no location name or theme, so those stay null.
     */
    constructor(author: IProfile) : this(
        anketaId = author.id.toInt(),
        gender = author.gender.name,
        age = author.age,
        userName = author.name,
        isVip = author.isVip,
        locationName = null,
        isOnline = author.isOnline,
        hasVerifiedPhoto = author.isPhotosVerified,
        themeId = null
    )
}
