package ru.lorrevio.client.model.api.v6

import unnamed.t0a

/**
 * Photo URLs by size, any of which may be null; SearchProfile reads id, squareSmall, squareLarge
 * and huge.
 */
data class UserPicJson(
    @t0a("id")
    val id: Long?,
    @t0a("square")
    val square: String?,
    @t0a("squareLarge")
    val squareLarge: String?,
    @t0a("squareSmall")
    val squareSmall: String?,
    @t0a("huge")
    val huge: String?,
    @t0a("medium")
    val medium: String?,
    @t0a("small")
    val small: String?,
    @t0a("smallWithFace")
    val smallWithFace: String?
)
