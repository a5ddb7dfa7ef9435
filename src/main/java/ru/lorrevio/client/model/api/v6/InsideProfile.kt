package ru.lorrevio.client.model.api.v6

import unnamed.r19

/**
 * themeId is nullable, so callers must handle an absent theme.
 */
data class InsideProfile(
    @r19("themeId")
    val themeId: Int?
)
