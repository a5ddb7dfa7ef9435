package ru.lorrevio.client.model.api.v6

/**
 * The "theGamePromo" block of the system settings. The app reads none of its fields, so it
 * holds none.
 */
class GamePromoInfo
