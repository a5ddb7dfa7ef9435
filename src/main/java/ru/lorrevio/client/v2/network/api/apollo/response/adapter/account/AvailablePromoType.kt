package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

/**
 * The promo services that the server lists as available, by the raw value that it sends.
 */
enum class AvailablePromoType(val type: String) {
    ASTROSTAR("astrostar"),
    TEAMO("teamo"),
    VIBER("viber"),
}
