package ru.lorrevio.client.v3.ui.settings.developer

/**
 * Server the app talks to. Stored by ordinal, so the order of the constants is kept.
 */
enum class EndpointMode {
    PRODUCTION,
    LAN_TEST
}
