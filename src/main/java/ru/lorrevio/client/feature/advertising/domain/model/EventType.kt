package ru.lorrevio.client.feature.advertising.domain.model

/**
 * The kind of an advertising event. The database converters store it by ordinal; no constant is
 * named anywhere in the app.
 */
enum class EventType
