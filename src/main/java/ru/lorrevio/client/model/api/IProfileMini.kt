/*
 * Compact profile view: only gender and photo url are nullable; id, name, age, counters, flags and
 * balance are always present.
 */
package ru.lorrevio.client.model.api

import ru.lorrevio.client.model.Gender

interface IProfileMini {

    val id: Long

    val name: String

    val gender: Gender?

    val age: Int

    val isVip: Boolean

    val squarePhotoUrl: String?

    val hasDefaultPhoto: Boolean

    val unreadMessages: Int

    val isIncognitoOn: Boolean

    val isPhotosVerified: Boolean

    val accountBalance: Float
}
