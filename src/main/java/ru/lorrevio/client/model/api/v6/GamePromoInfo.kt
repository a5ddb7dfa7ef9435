package ru.lorrevio.client.model.api.v6

import com.google.gson.annotations.SerializedName

/**
 * The "theGamePromo" block of the system settings: the game's page that the stream list's game
 * promo opens (StreamListPresenter).
 */
class GamePromoInfo(@SerializedName("url") val url: String = "")
